/*
 * Tests the quiz's score dialog through the inherited helpers start, tap and text. The main helper
 * answers question 1 right and question 2 wrong, then opens the dialog. The tests check the
 * dialog's four counts and the red and green split of its chart. They also check what its review
 * and retake buttons do to the quiz screen and its shared preferences. The last test shows the
 * dialog fragment directly with fixed arguments.
 */
package english.grammar.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import english.grammar.test.fragments.dialogfragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScoreTest extends QuizTestBase {

    /** Answers question 1 right and question 2 wrong, then opens the score dialog. */
    private Dialog scoreAfterOneRightOneWrong() {
        start();
        // Option B must be right for question 1 and A wrong for question 2, as the one correct and
        // one wrong count asserted below requires.
        tap(R.id.buttonB);
        tap(R.id.submitAns);
        tap(R.id.buttonA);
        tap(R.id.submitAns);
        tap(R.id.score);
        // Takes the most recent dialog, so the score tap must be the last thing that opened one.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Reads attempted, correct, wrong and score in that order, which the expected strings follow;
     * a missing id gives a null view and a NullPointerException at getText.
     */
    private static String[] counts(View scores) {
        int[] ids = {R.id.ques_attempted, R.id.ques_correct, R.id.ques_wrong, R.id.ques_score};
        String[] values = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            values[i] = ((TextView) scores.findViewById(ids[i])).getText().toString();
        }
        return values;
    }

    /** The share of the chart's coloured pixels that are green rather than red. */
    private static float greenShare(View chart) {
        // A fixed 200 by 200 layout lets the chart draw with no parent, and the class's native
        // graphics mode makes the bitmap hold real pixels.
        chart.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        int green = 0, red = 0;
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                int pixel = bitmap.getPixel(x, y);
                // A channel must lead the other by more than 50, so white, grey and blended edge
                // pixels count as neither colour.
                if (Color.green(pixel) > Color.red(pixel) + 50) green++;
                if (Color.red(pixel) > Color.green(pixel) + 50) red++;
            }
        }
        // If no pixel is coloured this is 0/0, which gives NaN and fails any tolerance check.
        return green / (float) (green + red);
    }

    @Test
    public void scoreDialogCountsAnswersAndCharts() {
        Dialog dialog = scoreAfterOneRightOneWrong();
        assertTrue(dialog.isShowing());
        // Two attempted, one correct, one wrong and a score of 1, so each right answer is worth
        // one point.
        assertEquals("[2, 1, 1, 1]", java.util.Arrays.toString(counts(dialog.getWindow().getDecorView())));
        // A third green means the chart compares correct answers with all 3 questions, not with
        // the 2 attempted, which would give half.
        assertEquals(1 / 3f, greenShare(dialog.findViewById(R.id.chart)), 0.02);
    }

    @Test
    public void reviewRestartsColouringAnswers() {
        // Review must close the dialog and go back to question 1 with each answer coloured.
        scoreAfterOneRightOneWrong().findViewById(R.id.review).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("1/3", text(R.id.quesIndex));
        // Question 1 was answered with B, its right option, so B is green.
        assertEquals(Color.GREEN, ((TextView) quiz.findViewById(R.id.buttonB)).getCurrentTextColor());
        tap(R.id.next);
        // On question 2 the wrong choice A turns red and the right option C turns green.
        assertEquals(Color.RED, ((TextView) quiz.findViewById(R.id.buttonA)).getCurrentTextColor());
        assertEquals(Color.GREEN, ((TextView) quiz.findViewById(R.id.buttonC)).getCurrentTextColor());
    }

    @Test
    public void retakeClearsTheLevel() {
        // Retake must clear the saved score, the attempt count and both preference files, then
        // restart at question 1.
        scoreAfterOneRightOneWrong().findViewById(R.id.retake).performClick();
        assertEquals(0, savedScore());
        assertEquals(0, attempts());
        assertTrue(quiz.getSharedPreferences("questions_attempted_1", 0).getAll().isEmpty());
        assertTrue(quiz.getSharedPreferences("given_ans", 0).getAll().isEmpty());
        assertEquals("1/3", text(R.id.quesIndex));
        tap(R.id.buttonB);
        tap(R.id.submitAns);
        // Answering question 1 right again gives 1, not 2, which shows the earlier point was not
        // kept.
        assertEquals(1, savedScore());
    }

    @Test
    public void submitOnLastQuestionOpensScore() {
        start();
        tap(R.id.next);
        tap(R.id.next);
        // Submit on the last question opens the score dialog instead of moving on, and the index
        // stays at 3/3.
        tap(R.id.submitAns);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("3/3", text(R.id.quesIndex));
    }

    @Test
    public void scoreFragmentShowsItsArguments() {
        start();
        Bundle args = new Bundle();
        args.putInt("total", 10);
        args.putInt("score", 5);
        // The key is spelled attempIndex as it stands; the value 7 only comes back through the
        // dialog if the fragment reads that exact name.
        args.putInt("attempIndex", 7);
        dialogfragment fragment = new dialogfragment();
        fragment.setArguments(args);
        fragment.show(quiz.getSupportFragmentManager(), "score");
        // show commits its transaction asynchronously, so the main looper is drained before
        // getView is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Attempted 7 and score 5 give 5 correct and 7 minus 5, so 2 wrong, and a green share of 5
        // out of 10.
        assertEquals("[7, 5, 2, 5]", java.util.Arrays.toString(counts(fragment.getView())));
        assertEquals(0.5f, greenShare(fragment.getView().findViewById(R.id.chart)), 0.02);
    }
}
