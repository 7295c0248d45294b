/*
 * Builds the quiz database once through SQLiteOpenHelper. onCreate runs only when quiz.db does not
 * yet exist: it creates the questions and score tables, fills questions from the bundled file and
 * adds one score row per level, starting at 0. Callers reach the database through openDataBase,
 * whose first call triggers that creation; later calls return the helper's already open database.
 */
package english.grammar.test;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The quiz database: the questions of each level, loaded from assets/questions.tsv when the
 * database is first made, and one score row per level.
 */
public class SqlLiteDbHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "quiz.db";
    private static final int DATABASE_VERSION = 1;
    /**
     * Five categories of three levels each, as the cat formula in onCreate works out.
     */
    private static final int LEVELS = 15;

    private final Context context;

    public SqlLiteDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    public SQLiteDatabase openDataBase() {
        return getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE questions (id INTEGER PRIMARY KEY, que TEXT, option_a TEXT,"
                + " option_b TEXT, option_c TEXT, option_d TEXT, cat INTEGER,"
                + " ans INTEGER DEFAULT 0, right_ans INTEGER, credited INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE score (id INTEGER PRIMARY KEY, cat INTEGER, level INTEGER,"
                + " score INTEGER DEFAULT 0)");
        // One line a question: level, question, options A to D and the right option (1 to 4).
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("questions.tsv"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line needs seven tab-separated fields; a shorter or blank line fails on an
                // index or in parseInt and aborts the creation.
                String[] fields = line.split("\t");
                ContentValues question = new ContentValues();
                question.put("cat", Integer.parseInt(fields[0]));
                question.put("que", fields[1]);
                question.put("option_a", fields[2]);
                question.put("option_b", fields[3]);
                question.put("option_c", fields[4]);
                question.put("option_d", fields[5]);
                question.put("right_ans", Integer.parseInt(fields[6]));
                db.insert("questions", null, question);
            }
        } catch (IOException e) {
            // An exception thrown out of onCreate leaves the creation uncommitted, so the next
            // open runs onCreate again.
            throw new IllegalStateException("questions.tsv cannot be read", e);
        }
        for (int level = 1; level <= LEVELS; level++) {
            ContentValues score = new ContentValues();
            // Groups levels in threes: levels 1 to 3 get cat 1, levels 4 to 6 get cat 2, and so on
            // up to 13 to 15 with cat 5; for example, level 9 gives 8 / 3 + 1 = 3.
            score.put("cat", (level - 1) / 3 + 1);
            score.put("level", level);
            db.insert("score", null, score);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
