/*
 * Robolectric tests of the quiz screen opened on Nouns > Quiz I, which is level 1 with three
 * questions. They drive it through QuizTestBase's taps and check the views, a toast, the started
 * intents, the attempt count in preferences and the rows in the database.
 */
package english.grammar.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.nativead.NativeAdDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends QuizTestBase {

    @Test
    public void showsFirstQuestionOfTheLevel() {
        start();
        assertEquals("Quiz 1", text(R.id.level));
        assertEquals("1/3", text(R.id.quesIndex));
        assertEquals("Which word in this sentence is a noun? 'The cat slept.'", text(R.id.question));
        assertEquals("The", text(R.id.buttonA));
        assertEquals("none", text(R.id.buttonD));
        // On the first question, Previous is dimmed to half alpha and disabled.
        assertEquals(0.5f, quiz.findViewById(R.id.previous).getAlpha(), 0);
        assertFalse(quiz.findViewById(R.id.previous).isEnabled());
        assertTrue(quiz.findViewById(R.id.next).isEnabled());
    }

    @Test
    public void nextAndPreviousMove() {
        start();
        tap(R.id.next);
        tap(R.id.next);
        assertEquals("3/3", text(R.id.quesIndex));
        // On the last of the three questions, Next is disabled and dimmed the same way.
        assertFalse(quiz.findViewById(R.id.next).isEnabled());
        assertEquals(0.5f, quiz.findViewById(R.id.next).getAlpha(), 0);
        tap(R.id.previous);
        assertEquals("2/3", text(R.id.quesIndex));
        assertTrue(quiz.findViewById(R.id.previous).isEnabled());
    }

    @Test
    public void submitSavesAnswersOnceAndMovesOn() {
        start();
        // B is the right option of question 1, so one submit gives an attempt count of 1, a saved
        // score of 1 and marks that question credited.
        tap(R.id.buttonB);
        tap(R.id.submitAns);
        assertEquals(1, attempts());
        assertEquals(1, savedScore());
        assertEquals(1, query("SELECT credited FROM questions WHERE cat = ? ORDER BY id LIMIT 1"));
        assertEquals("2/3", text(R.id.quesIndex));

        // A wrong answer on question 2 adds an attempt but leaves the score at 1.
        tap(R.id.buttonA);
        tap(R.id.submitAns);
        assertEquals(2, attempts());
        assertEquals(1, savedScore());
        assertEquals("3/3", text(R.id.quesIndex));

        tap(R.id.previous);
        tap(R.id.previous);
        // Resubmitting an answered question only shows a toast: the index, the attempt count and
        // the restored choice B all stay the same.
        tap(R.id.submitAns);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Already Attempted"));
        assertEquals("1/3", text(R.id.quesIndex));
        assertEquals(2, attempts());
        assertTrue(((android.widget.RadioButton) quiz.findViewById(R.id.buttonB)).isChecked());
    }

    @Test
    public void submitWithoutAChoiceEarnsNothing() {
        start();
        tap(R.id.next);
        // C is right on question 2; the second submit, on question 3 with nothing picked, counts
        // as an attempt but adds nothing to the score.
        tap(R.id.buttonC);
        tap(R.id.submitAns);
        tap(R.id.submitAns);
        assertEquals(2, attempts());
        assertEquals(1, savedScore());
    }

    @Test
    public void movingOnKeepsTheDatabaseAndClosesTheOldScoreCursor() {
        start();
        // Reads the private db and sc fields by reflection, so renaming them breaks this test.
        Object db = ReflectionHelpers.getField(quiz, "db");
        Cursor scores = ReflectionHelpers.getField(quiz, "sc");
        tap(R.id.next);
        assertSame(db, ReflectionHelpers.getField(quiz, "db"));
        assertTrue(scores.isClosed());
    }

    @Test
    public void rightAnswerTurnsGreen() {
        start();
        // Revealing the answer colours the right option, B here, green and leaves the others
        // white.
        tap(R.id.rightAns);
        assertEquals(Color.GREEN, ((TextView) quiz.findViewById(R.id.buttonB)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) quiz.findViewById(R.id.buttonA)).getCurrentTextColor());
    }

    @Test
    public void askFriendSharesTheQuestion() {
        start();
        tap(R.id.askFriend);
        // The share intent is wrapped in a chooser, so the real intent sits in EXTRA_INTENT.
        Intent share = shadowOf(quiz).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String body = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("Q. Which word in this sentence is a noun?")
                && body.contains("\nA. The\nB. cat\nC. slept\nD. none"));
    }

    @Test
    public void nativeAdCardLoadsHidesAndPassesClicks() throws Exception {
        ActivityController<MainActivity> controller = openNounsQuiz().create();
        quiz = controller.get();
        View card = quiz.findViewById(R.id.nativeAd);
        // Only create has run at this point, so the card still shows its loading text.
        assertEquals("Loading Native Ad...", text(R.id.txtFreeApp));
        assertEquals(View.VISIBLE, card.getVisibility());
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the lifecycle and the queued tasks have run, the card ends up hidden.
        assertEquals(View.GONE, card.getVisibility());

        final int[] clicks = {0};
        Field nativeAd = MainActivity.class.getDeclaredField("nativeAd");
        nativeAd.setAccessible(true);
        // Swaps in a NativeAdDetails that counts sendClick calls, so the test can see that the
        // card's click handler forwards exactly one click.
        nativeAd.set(quiz, new NativeAdDetails() {
            public void sendImpression(Context context) { }
            public void sendClick(Context context) { clicks[0]++; }
            public Bitmap getImageBitmap() { return null; }
            public String getTitle() { return null; }
            public String getDescription() { return null; }
            public String getInstalls() { return null; }
        });
        card.performClick();
        assertEquals(1, clicks[0]);
    }

    @Test
    public void upAndBackClose() {
        start();
        shadowOf(quiz).clickMenuItem(android.R.id.home);
        assertTrue(quiz.isFinishing());
        // A second quiz is started because the first one is already finishing.
        start();
        // showRequests counts interstitial show requests; Back must add exactly one while it
        // finishes the screen.
        int before = StartAppAd.showRequests;
        quiz.onBackPressed();
        assertTrue(quiz.isFinishing());
        assertEquals(before + 1, StartAppAd.showRequests);
    }
}
