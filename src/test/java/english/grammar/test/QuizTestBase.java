/*
 * Builds MainActivity from the intent that NewHome's list actually starts, so the extras match
 * what a user's tap gives. It then offers subclasses taps, label reads, and database and
 * preference reads. start must run before the others, since they all use quiz.
 */
package english.grammar.test;

import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Opens Nouns > Quiz I from the home screen, as a user does, and reads what the quiz saved. */
abstract class QuizTestBase {

    MainActivity quiz;

    ActivityController<MainActivity> openNounsQuiz() {
        NewHome home = Robolectric.buildActivity(NewHome.class).setup().get();
        ExpandableListView list = home.findViewById(R.id.lvExp);
        list.expandGroup(0);
        // With group 0 expanded, flat position 0 is the Nouns header, 1 is Tutorial and 2 is Quiz
        // I.
        list.performItemClick(null, 2, 0);
        // Returned uncreated so that a test can step through the lifecycle itself.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(home).getNextStartedActivity());
    }

    void start() {
        quiz = openNounsQuiz().setup().get();
    }

    void tap(int id) {
        quiz.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    String text(int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    int attempts() {
        return quiz.getSharedPreferences("attempt_index", 0).getInt("level_1", 0);
    }

    int query(String sql) {
        // Binds "1" as the only argument, so sql must hold exactly one ?; an empty result makes
        // getInt throw.
        try (Cursor c = new SqlLiteDbHelper(quiz).openDataBase().rawQuery(sql, new String[]{"1"})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    int savedScore() {
        return query("SELECT score FROM score WHERE level = ?");
    }
}
