/*
 * Runs a four-option grammar quiz for one level, read from SQLite through a cursor whose position
 * is the current question. onCreate opens the database and runs the query before moveToFirst and
 * showRecords, since both read that cursor. showRecords draws the row and restores any saved
 * answer, submitAns records the answer and score, and nextRecords or previousRecords move the
 * cursor and redraw. State is split between the score table, the questions table's credited column
 * and several SharedPreferences files keyed by question id or by "level_<level>". A score dialog
 * with a pie chart offers review, which colours answers, and retake, which clears the level's
 * progress.
 */
package english.grammar.test;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.nativead.NativeAdDetails;
import com.startapp.android.publish.nativead.NativeAdPreferences;
import com.startapp.android.publish.nativead.StartAppNativeAd;

import english.grammar.test.fragments.dialogfragment;
import english.grammar.test.piechart.adapter.PieChartAdapter;
import english.grammar.test.piechart.extra.FrictionDynamics;
import english.grammar.test.piechart.views.PieChartView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
private int level;
private int quiz;
private int cat;
/**
 * qIndex is the 1-based position shown to the user and cnt is the row count, both set while
 * drawing; rightans, givenAns and ans use 1 to 4 for options A to D.
 */
private int qIndex,cnt,rightans,givenAns,ans;
/**
 * Static, so every instance of this activity shares it; it mirrors the score column of the current
 * level's row and is refreshed only by updateScore.
 */
private static int current_score;
/**
 * Count of questions submitted in this level, cached from the "attempt_index" preferences under
 * "level_<level>" and re-read whenever a question is drawn.
 */
int attempIndex;
/**
 * Id column of the current row, set by setQuesIndex; it keys the given, right-answer and attempted
 * preferences and the credited update.
 */
private Long qId;
private String title;
String attemptTrue;
/**
 * Both queries are completed by appending the level number, so the questions query matches its cat
 * column against the level extra.
 */
private static final String READ_SCORE_SQL = "SELECT * FROM score where level =";
private static final String SELECT_SQL = "SELECT * FROM questions where cat = ";
SqlLiteDbHelper dbHelper;
Dialog dialog;
ContentValues dataScore, dataCredited;

/**
 * The questions cursor; its position is the current question, so navigation, submit, share and
 * retake all act on whatever row it points at.
 */
private Cursor qc;
private Cursor sc;
private SQLiteDatabase db;
dialogfragment scoreDialog;
FragmentManager fragmentManager;
TextView tvLevel, tv2, tvQuestion, tv4, tv5, tv6, tv7, tvqid, tvcredit, tvrans, tvans, tvqIndex;
AppCompatRadioButton buttonA,buttonB,buttonC,buttonD;
RadioGroup radioGroup;
FontelloTextView nextButton,previousButton;
MaterialRippleLayout scoreButton, rightansButton, askFriendButton, reviewButton, retakeButton, submit;
/**
 * When true, showRecords colours the saved answer and the right one; set by the dialog's review
 * button and cleared by retake.
 */
private Boolean review;
Question questions,cont;
Scores scr;

SharedPreferences GIVEN_ANS;
SharedPreferences.Editor editor;
Set<String> movies;

    //StartApp Variables
    private  StartAppAd startAppAd = new StartAppAd(this);
    private  StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
    private NativeAdDetails nativeAd = null;
    private ImageView imgFreeApp = null;
    private TextView txtFreeApp = null;
    private TextView txtFreeAppDesc = null;
    private TextView txtFreeRating = null;
    private LinearLayout nativeAdContainer;
    private AdEventListener nativeAdListener = new AdEventListener() {
        @Override
        public void onReceiveAd(Ad ad) {
            // Only the first ad of the list is used, matching the single ad requested in onCreate.
            ArrayList<NativeAdDetails> nativeAdsList = startAppNativeAd.getNativeAds(); // get NativeAds list
            if (nativeAdsList.size() > 0) {
                nativeAd = nativeAdsList.get(0);
            }
            if (nativeAd != null) {
                nativeAd.sendImpression(MainActivity.this); // send Impression
                // Views are filled only when all four were found in the layout, and the container
                // is then made visible.
                if (imgFreeApp != null && txtFreeApp != null && txtFreeAppDesc != null && txtFreeRating != null) {
                    imgFreeApp.setImageBitmap(nativeAd.getImageBitmap());
                    txtFreeApp.setText(nativeAd.getTitle());
                    txtFreeAppDesc.setText(nativeAd.getDescription());
                    txtFreeRating.setText(nativeAd.getInstalls());
                    if (nativeAdContainer.getVisibility() == View.GONE)
                        nativeAdContainer.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onFailedToReceiveAd(Ad ad) {
            // The container is hidden on failure only when the title view exists.
            if (txtFreeApp != null) {
                nativeAdContainer.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is initialised before the layout and before either ad object is asked to load.
        StartAppSDK.init(this, "STARTAPP_DEVELOPER_ID", "STARTAPP_APP_ID", true);
        setContentView(R.layout.activity_main);
        Intent i = getIntent();
        // Missing extras default to 0, so an intent without "level" selects rows whose cat is 0.
        level = i.getIntExtra("level", 0);
        cat = i.getIntExtra("cat", 0);
        quiz = i.getIntExtra("quiz", 0);
        title = i.getStringExtra("title");
        MainApplication application = (MainApplication) getApplication();
        Tracker mTracker = application.getTracker(MainApplication.TrackerName.APP_TRACKER);
        mTracker.setScreenName(title);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        imgFreeApp = findViewById(R.id.imgFreeApp);
        txtFreeApp = findViewById(R.id.txtFreeApp);
        txtFreeAppDesc = findViewById(R.id.txtFreeAppDesc);
        txtFreeRating = findViewById(R.id.txtFreeRating);
        if (txtFreeApp != null) {
            txtFreeApp.setText("Loading Native Ad...");
        }

        nativeAdContainer = findViewById(R.id.nativeAd);
        startAppNativeAd.loadAd(new NativeAdPreferences()
                .setAdsNumber(1)                                                     // Load 1 Native Ad
                .setAutoBitmapDownload(true)                                         // Retrieve IMAGE and ICON Bitmap Objects
                .setImageSize(NativeAdPreferences.NativeAdBitmapSize.SIZE150X150), nativeAdListener); // Set Image Size to 150X150

// Show the Up Button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(title);
        attempIndex = getSharedPreferences("attempt_index", MODE_PRIVATE)
                .getInt("level_"+level, 0);
        //Database object creation
        dbHelper = new SqlLiteDbHelper(this);
        // The database must be open before InitializeQCursor runs its query below.
        db = dbHelper.openDataBase();
        questions = new Question();
        scr = new Scores();
        review=false;

        tvLevel=findViewById(R.id.level);
        tvqIndex=findViewById(R.id.quesIndex);
        tvQuestion=findViewById(R.id.question);
        previousButton=findViewById(R.id.previous);
        nextButton=findViewById(R.id.next);
        rightansButton =findViewById(R.id.rightAns);
        scoreButton=findViewById(R.id.score);
        askFriendButton=findViewById(R.id.askFriend);
        reviewButton=findViewById(R.id.review);
        submit=findViewById(R.id.submitAns);
        buttonA=findViewById(R.id.buttonA);
        buttonB=findViewById(R.id.buttonB);
        buttonC=findViewById(R.id.buttonC);
        buttonD=findViewById(R.id.buttonD);
        radioGroup=findViewById(R.id.radioGroup);

        //Set Onclick Listener
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        buttonA.setOnClickListener(this);
        buttonB.setOnClickListener(this);
        buttonC.setOnClickListener(this);
        buttonD.setOnClickListener(this);
        //Start Your Quiz ! Enjoy !!

        InitializeQCursor();
        // The cursor starts before its first row, so moveToFirst must precede showRecords, which
        // reads columns from the current row.
        moveToFirst();
        showRecords();
        nativeAdContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            freeAppClick(view);
            }
       });
        askFriendButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The shared text is built from the row the cursor points at, that is, the
                // question on screen.
                cont = new Question(qc.getInt(0), qc.getString(1),
                        qc.getString(2), qc.getString(3), qc.getString(4),qc.getString(5),
                        qc.getInt(6), qc.getInt(7), qc.getInt(8),qc.getInt(9));
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");

                String shareBody = "Hey Buddy help me!! I am Playing a very Interesting English Grammar Quiz and stuck with this question.\n" +
                        "Q. "+cont.getQue()+"\n"+"Options are:"+"\nA. "+cont.getOption_A()+"\nB. "+cont.getOption_B()+"\nC. "+cont.getOption_C()+"\nD. "+cont.getOption_D()
                        + "\nYou can also play this Quiz by downloading English Quiz App from here https://play.google.com/store/apps/details?id=english.grammar.test";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "English Grammar");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });
        scoreButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                inflateScore();
            }
        } );
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On a first submit the answer is recorded and the quiz advances; on a repeat
                // submit, submitAns only shows its toast and the question stays.
                attemptTrue = getSharedPreferences("questions_attempted_"+level, MODE_PRIVATE)
                        .getString(String.valueOf(qId), "false");
                if (attemptTrue == "false" ){
                    submitAns();
                    nextRecords();
                }
                else {
                    submitAns();
                }
            }
        });

        rightansButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                setRightAns();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // ans holds 1 to 4 for options A to D, and 0 until an option of the shown question is
        // tapped.
        switch(v.getId()){
            case R.id.buttonA:
                radioGroup.check(R.id.buttonA);
                ans=1;
                break;

            case R.id.buttonB:
                radioGroup.check(R.id.buttonB);
                ans=2;
                break;

            case R.id.buttonC:
                radioGroup.check(R.id.buttonC);
                ans=3;
                break;

            case R.id.buttonD:
                radioGroup.check(R.id.buttonD);
                ans=4;
                break;
            case R.id.previous:
                previousRecords();
                break;
            case R.id.next:
                nextRecords();
                break;
        }
    }
    /**
     * Reports a click on the loaded native ad; does nothing if none was received.
     */
    public void freeAppClick(View view) {
        if (nativeAd != null) {
            nativeAd.sendClick(this); // handle Click
        }
    }
    /**
     * Builds the score dialog: text counts come from the attempt counter and current_score, the
     * chart from the level's row count.
     */
    protected void inflateScore(){
        // Reloads current_score from the score table so the dialog shows the value last written by
        // submitAns or retake.
        updateScore();
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialogfragment);

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        TextView quesatt=dialog.findViewById(R.id.ques_attempted);
        TextView quescorrect=dialog.findViewById(R.id.ques_correct);
        TextView queswrong=dialog.findViewById(R.id.ques_wrong);
        TextView displayscore=dialog.findViewById(R.id.ques_score);
        attempIndex = getSharedPreferences("attempt_index", MODE_PRIVATE)
                .getInt("level_"+level, 0);
        quesatt.setText(String.valueOf(attempIndex));
        quescorrect.setText(String.valueOf(current_score));
        // Wrong answers are attempts minus correct ones; for example 8 attempts with 5 correct
        // shows 3 wrong.
        queswrong.setText(String.valueOf(attempIndex-current_score));
        displayscore.setText(String.valueOf(current_score));

        reviewButton=dialog.findViewById(R.id.review);
        retakeButton=dialog.findViewById(R.id.retake);
        //Graph View Creation
        List<Float> slices = new ArrayList<Float>();
        // The chart divides by the level's total row count, so unattempted questions fall in the
        // red share; with cnt 20 and score 15 the slices are 0.75 green and 0.25 red.
        int total=cnt;
        int red = cnt-current_score;
        int green = current_score;
        float greenCount = green/(float)total;
        float redCount   = red/(float)total;
        slices.add(greenCount);
        slices.add(redCount);
        PieChartAdapter adapter = new PieChartAdapter(this,slices);

        PieChartView mChart = dialog.findViewById(R.id.chart);
        mChart.setDynamics(new FrictionDynamics(0.95f));
        mChart.setSnapToAnchor(PieChartView.PieChartAnchor.BOTTOM);
        mChart.setAdapter(adapter);
        mChart.onResume();
        // Review restarts from the first question with review set, so each redraw marks saved and
        // right answers.
        reviewButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                review=true;
                moveToFirst();
                showRecords();
                dialog.dismiss();
            }
        });
        // Retake resets this level's score row, attempt counter, attempted flags and the saved
        // answers of this level's questions.
        retakeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                review = false;
                dataScore = new ContentValues();
                dataScore.put("score", 0);
                // The level's score row is set back to 0 in the database; current_score follows at
                // the next updateScore.
                db.update("score", dataScore, "level=" + level, null);
                getSharedPreferences("attempt_index", MODE_PRIVATE)
                        .edit()
                        .remove("level_"+level)
                        .commit();

                getSharedPreferences("questions_attempted_" + level, MODE_PRIVATE)
                        .edit()
                        .clear()
                        .commit();
                SharedPreferences.Editor answers = getSharedPreferences("given_ans", MODE_PRIVATE).edit();
                // Walks every row of the questions cursor to drop each saved answer by its id
                // column.
                for (qc.moveToFirst(); !qc.isAfterLast(); qc.moveToNext()) {
                    answers.remove(qc.getString(qc.getColumnIndex("id")));
                }
                answers.commit();
                // The loop leaves the cursor after the last row, so it is moved back to the first
                // before redrawing.
                moveToFirst();
                showRecords();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Runs the level's questions query and replaces the cursor reference; the new cursor starts
     * before its first row.
     */
    protected void InitializeQCursor(){
        qc = db.rawQuery(SELECT_SQL + level, null);
    }

    public void moveToFirst() {
        if(qc!=null){
            qc.moveToFirst();
        }
    }

    /**
     * Records the current question once: saves its right and given answers, raises the attempt
     * counter, credits a right answer, then flags the question attempted.
     */
    protected void submitAns(){
        attemptTrue = getSharedPreferences("questions_attempted_"+level, MODE_PRIVATE)
                .getString(String.valueOf(qId), "false");
        if (attemptTrue == "false"){
            cont = new Question(qc.getInt(0), qc.getString(1),
                    qc.getString(2), qc.getString(3), qc.getString(4),qc.getString(5),
                    qc.getInt(6), qc.getInt(7), qc.getInt(8),qc.getInt(9));
            rightans = cont.getrightAns();
            getSharedPreferences("right_ans", MODE_PRIVATE)
                    .edit()
                    .putInt(String.valueOf(qId), rightans)
                    .commit();
            // Saves ans as given; it is 0 when no option was tapped since the question was drawn.
            setAns();
            // The counter is the value cached by the last showRecords plus one; for example 3
            // stored becomes 4.
            getSharedPreferences("attempt_index", MODE_PRIVATE)
                    .edit()
                    .putInt("level_"+level, attempIndex+1)
                    .commit();
            // On a match the level score is raised by one and the question's credited column is
            // set to 1, then current_score is reloaded from the table.
            if(ans==rightans){
                dataScore = new ContentValues();
                dataCredited = new ContentValues();
                dataScore.put("score", current_score + 1);
                dataCredited.put("credited",1);
                db.update("score", dataScore, "level=" + level, null);
                db.update("questions", dataCredited, "id=" + qId, null);
                updateScore();
            }
            // The attempted flag is written last; the submit listener and this method read it to
            // refuse a second scoring.
            getSharedPreferences("questions_attempted_"+level, MODE_PRIVATE)
                    .edit()
                    .putString(String.valueOf(qId), "true")
                    .commit();
        }
       else{
            Toast.makeText(this, "Already Attempted this Question\nTo Retake Check Score and Click Retake", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Draws the current row: question and options, white text, cleared selection, the saved
     * answer, the counter, end-of-list buttons and, in review, the colours.
     */
    public void showRecords(){
        // Columns are read by position 0 to 9 into Question, so the query's column order must
        // match its constructor.
        cont = new Question(qc.getInt(0), qc.getString(1),qc.getString(2), qc.getString(3), qc.getString(4),
                qc.getString(5),qc.getInt(6), qc.getInt(7), qc.getInt(8),qc.getInt(9));
        rightans = cont.getrightAns();
        setQuesIndex();
        getSharedPreferences("right_ans", MODE_PRIVATE)
                .edit()
                .putInt(String.valueOf(qId), rightans)
                .commit();
        attempIndex = getSharedPreferences("attempt_index", MODE_PRIVATE)
                .getInt("level_"+level, 0);
        tvQuestion.setText(cont.getQue());
        buttonA.setText(cont.getOption_A());
        buttonB.setText(cont.getOption_B());
        buttonC.setText(cont.getOption_C());
        buttonD.setText(cont.getOption_D());
        // Colours are reset to white first, so green or red from a previous question or from
        // setRightAns does not carry over.
        buttonA.setTextColor(Color.WHITE);
        buttonB.setTextColor(Color.WHITE);
        buttonC.setTextColor(Color.WHITE);
        buttonD.setTextColor(Color.WHITE);
        buttonA.setSupportButtonTintList(ContextCompat.getColorStateList(this, R.color.white));
        buttonB.setSupportButtonTintList(ContextCompat.getColorStateList(this, R.color.white));
        buttonC.setSupportButtonTintList(ContextCompat.getColorStateList(this, R.color.white));
        buttonD.setSupportButtonTintList(ContextCompat.getColorStateList(this, R.color.white));
        // Passing View.NO_ID clears the group's selection, and ans is cleared with it, before the
        // saved answer, if any, is re-applied below.
        radioGroup.check(View.NO_ID);
        ans = 0;
        // setQuesIndex has run above, before qId keys the right answer and CountQuestions prints
        // qIndex.
        updateScore();
        setLevel();

        // A question with no saved answer reads as 0, which leaves all four options unchecked.
        givenAns = getSharedPreferences("given_ans", MODE_PRIVATE)
                .getInt(String.valueOf(qId), 0);


        // Restoring the saved answer checks a button without setting ans; only a tap, through
        // onClick, sets ans.
        if (givenAns == 1) {
                buttonA.setChecked(true);
                buttonB.setChecked(false);
                buttonC.setChecked(false);
                buttonD.setChecked(false);
        }
        else if (givenAns == 2) {
                buttonA.setChecked(false);
                buttonB.setChecked(true);
                buttonC.setChecked(false);
                buttonD.setChecked(false);
        }
        else if (givenAns == 3) {
                buttonA.setChecked(false);
                buttonB.setChecked(false);
                buttonC.setChecked(true);
                buttonD.setChecked(false);
        }
        else if (givenAns == 4) {
                buttonA.setChecked(false);
                buttonB.setChecked(false);
                buttonC.setChecked(false);
                buttonD.setChecked(true);
        }
        else{
                buttonA.setChecked(false);
                buttonB.setChecked(false);
                buttonC.setChecked(false);
                buttonD.setChecked(false);
            }
        CountQuestions();
        // Previous is dimmed and disabled on the first row and next on the last, so navigation
        // cannot leave the cursor's range.
        if(qc.isFirst()){
            previousButton.setAlpha(0.5f);
            previousButton.setEnabled(false);
        }
        else{
            previousButton.setAlpha(1f);
            previousButton.setEnabled(true);
        }
        if(qc.isLast()){
            nextButton.setAlpha(0.5f);
            nextButton.setEnabled(false);
        }
        else{
            nextButton.setAlpha(1f);
            nextButton.setEnabled(true);
        }
        // In review, a saved answer differing from the right one turns red and the right option
        // green; with givenAns 2 and rightans 4, B is red and D green, and an unanswered question
        // shows only the green.
        if(review==true){
            if (givenAns!=rightans){
                if(givenAns==1) {
                    buttonA.setTextColor(Color.RED);
                }
                if(givenAns==2) {
                    buttonB.setTextColor(Color.RED);
                }
                if(givenAns==3) {
                    buttonC.setTextColor(Color.RED);
                }
                if(givenAns==4) {
                    buttonD.setTextColor(Color.RED);
                }
            }
            if(rightans==1) {
                buttonA.setTextColor(Color.GREEN);
            }
            if(rightans==2) {
                buttonB.setTextColor(Color.GREEN);
            }
            if(rightans==3) {
                buttonC.setTextColor(Color.GREEN);
            }
            if(rightans==4) {
                buttonD.setTextColor(Color.GREEN);
            }
        }

    }

    /**
     * Stores the current ans under the question id in "given_ans", overwriting any earlier value.
     */
    protected void setAns(){
        getSharedPreferences("given_ans", MODE_PRIVATE)
                .edit()
                .putInt(String.valueOf(qId), ans)
                .commit();
    }

    /**
     * Marks the right option of the current row green; the other colours stay until showRecords
     * resets them.
     */
    protected void setRightAns(){
        cont = new Question(qc.getInt(0), qc.getString(1),qc.getString(2), qc.getString(3), qc.getString(4),
                qc.getString(5),qc.getInt(6), qc.getInt(7), qc.getInt(8),qc.getInt(9));
        rightans=cont.getrightAns();
        if(rightans==1) {
            buttonA.setTextColor(Color.GREEN);
        }
        if(rightans==2) {
            buttonB.setTextColor(Color.GREEN);
        }
        if(rightans==3) {
            buttonC.setTextColor(Color.GREEN);
        }
        if(rightans==4) {
            buttonD.setTextColor(Color.GREEN);
        }
    }

    protected void updateScore(){
        // The handle opened in onCreate is reused, and the last call's cursor is closed.
        if (sc != null) {
            sc.close();
        }
        // Re-runs the score query for the level and reads its first row.
        sc = db.rawQuery(READ_SCORE_SQL + level, null);
        if(sc!=null){
        sc.moveToFirst();
        }
        // The four columns are read by position into Scores, and its score becomes current_score.
        scr = new Scores(sc.getInt(0), sc.getInt(1),sc.getInt(2), sc.getInt(3));
        current_score=scr.getScore();
    }

    protected void setLevel(){
        tvLevel.setText("Quiz "+quiz);
    }
    /**
     * Sets the 1-based index from the cursor position and qId from the row's id column.
     */
    protected void setQuesIndex(){
        qIndex=qc.getPosition()+1;
        qId = qc.getLong(qc.getColumnIndex("id"));
        System.out.print(qId);
    }
    /**
     * Moves forward one row and redraws, or opens the score dialog when already on the last row.
     */
    protected void nextRecords(){
        if (qc.isClosed()){
            InitializeQCursor();
            // A freshly run query starts before its first row, so one step forward lands on row 0.
            if (!qc.isLast()) {
                qc.moveToNext();
                showRecords();
            }
            else {
                inflateScore();
            }
        }
        else{
            if (!qc.isLast()) {
                qc.moveToNext();
                showRecords();
            }
            else {
                inflateScore();
            }
        }
    }
    /**
     * Steps back one row unless already on the first, then redraws the current row either way.
     */
    protected void previousRecords(){
        if(qc.isClosed()) {
            InitializeQCursor();
            if (!qc.isFirst()) {
                qc.moveToPrevious();
            }
            showRecords();
        }
        else{
            if (!qc.isFirst()) {
                qc.moveToPrevious();
            }
            showRecords();
        }
    }
    /**
     * Shows the counter as "index/count"; for example the third of 20 rows reads "3/20".
     */
    protected void CountQuestions(){
        if (qc!=null) {
            cnt = qc.getCount();
            tvqIndex.setText(qIndex + "/" + String.valueOf(cnt));
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retValue;
        // The Up button finishes the activity, returning to whichever screen started it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            retValue = true;
        } else {
            retValue= super.onOptionsItemSelected(item);
        }
        return retValue;
    }
    @Override
    public void onBackPressed() {
        // The back press shows the interstitial and requests the next one before the activity
        // closes.
        startAppAd.showAd(); // show the ad
        startAppAd.loadAd(); // load the next ad
        super.onBackPressed();
    }
}
