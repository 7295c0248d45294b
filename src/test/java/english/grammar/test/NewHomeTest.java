/*
 * Robolectric tests of the home screen, built fresh before each test. They cover the expandable
 * list of parts of speech and where its rows lead, the header, the navigation drawer and its
 * toggle, the options menu, and Back. Taps go through the list and the drawer as a user's would,
 * and the results are read from started intents, toasts, a preference and the notification
 * subscription flag.
 */
package english.grammar.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.onesignal.OneSignal;
import com.startapp.android.publish.StartAppAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NewHomeTest {

    private NewHome home;
    private ExpandableListView list;

    @Before
    public void startHome() {
        home = Robolectric.buildActivity(NewHome.class).setup().get();
        list = home.findViewById(R.id.lvExp);
    }

    /** Taps a row of the expandable list, counting group and child rows as they show. */
    private void tapRow(int flatPosition) {
        list.performItemClick(null, flatPosition, 0);
        // Drains main-looper tasks so that the tap's effects, such as an expansion, are in place
        // before the next flat position is used.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the drawer's slide run its frames: the host draws none, so computeScroll is called here. */
    private void settle(DrawerLayout drawer) {
        // Sixty 16 ms steps give the slide close to a second of simulated time.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    private Intent next() {
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void listShowsPartsOfSpeechAndTheirChildren() {
        android.widget.ExpandableListAdapter adapter = list.getExpandableListAdapter();
        String[] parts = {"Nouns", "Pronouns", "Verbs", "Adverbs", "Adjectives", "Prepositions",
                "Conjunctions", "Interjections", "Articles"};
        assertEquals(parts.length, adapter.getGroupCount());
        for (int g = 0; g < parts.length; g++) {
            assertEquals(parts[g], adapter.getGroup(g));
            // Groups 0 to 4 have Tutorial and three quizzes, and the rest have only Tutorial; five
            // groups of three quizzes give the fifteen levels the database sets up.
            assertEquals(g < 5 ? 4 : 1, adapter.getChildrenCount(g));
        }
        // With every group collapsed, flat position 2 is group 2, Verbs.
        tapRow(2);
        assertTrue(list.isGroupExpanded(2));
        String[] children = {"Tutorial", "Quiz I", "Quiz II", "Quiz III"};
        for (int c = 0; c < children.length; c++) {
            assertEquals(children[c], adapter.getChild(2, c));
        }
        assertEquals("Tutorial", adapter.getChild(8, 0));
    }

    @Test
    public void quizChildStartsQuizWithItsLevel() {
        tapRow(2);
        // Group 2 is at flat position 2 and its children at 3 to 6, so 6 is Quiz III; level 9 is
        // (cat 3 - 1) x 3 + quiz 3, the same cat the database gives level 9.
        tapRow(6);
        Intent quiz = next();
        assertEquals(MainActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals(9, quiz.getIntExtra("level", 0));
        assertEquals(3, quiz.getIntExtra("cat", 0));
        assertEquals(3, quiz.getIntExtra("quiz", 0));
        assertEquals("Verbs", quiz.getStringExtra("title"));
    }

    @Test
    public void headerStartsTheGuideAtItsTop() {
        home.findViewById(R.id.header).performClick();
        Intent tutorial = next();
        assertEquals(LearnActivity.class.getName(), tutorial.getComponent().getClassName());
        // The url has no '#' anchor, so the guide opens at its top.
        assertEquals("file:///android_asset/data.html", tutorial.getStringExtra("url"));
    }

    @Test
    public void drawerRowsDoTheirJobsAndCloseTheDrawer() {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        ListView rows = home.findViewById(R.id.list_view);
        assertEquals(7, rows.getAdapter().getCount());
        // Row 3 is the alerts toggle; a newly built row must carry an icon.
        View row = rows.getAdapter().getView(3, null, rows);
        assertEquals("Alerts on/off", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.icon)).getDrawable());

        // The expected ACTION_VIEW target for each row. Null rows are checked separately: row 2
        // shares, row 4 mails, and rows 3 and 6 start no activity.
        String[] views = {"market://details?id=english.grammar.test",
                "http://www.facebook.com/ExampleDeveloperPage", null, null, null,
                "https://play.google.com/store/apps/developer?id=Example%20Developer", null};
        for (int position = 0; position < 7; position++) {
            // The drawer opens without animation, so only the closing slide after the click needs
            // settle.
            drawer.openDrawer(GravityCompat.START, false);
            rows.performItemClick(null, position, 0);
            settle(drawer);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            Intent started = next();
            if (views[position] != null) {
                assertEquals(Intent.ACTION_VIEW, started.getAction());
                assertEquals(views[position], started.getDataString());
            } else if (position == 2) {
                Intent share = started.getParcelableExtra(Intent.EXTRA_INTENT);
                assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                        .contains("https://play.google.com/store/apps/details?id=english.grammar.test"));
            } else if (position == 4) {
                Intent mail = started.getParcelableExtra(Intent.EXTRA_INTENT);
                // The mail goes through a chooser, and only the address part of the mailto data is
                // compared.
                assertEquals("feedback@mail.example", mail.getData().getSchemeSpecificPart());
            } else {
                assertNull(started);
            }
        }
        // The loop tapped row 3 once, which turned alerts off and stored notify as no.
        assertEquals("Notification Alerts Disabled", ShadowToast.getTextOfLatestToast());
        assertFalse(OneSignal.subscribed);
        assertEquals("no", home.getSharedPreferences("GK_ALERT", 0).getString("notify", null));
        drawer.openDrawer(GravityCompat.START, false);
        // A second tap turns alerts back on; no settle is needed, because only the toast, the
        // subscription and the preference are checked.
        rows.performItemClick(null, 3, 0);
        assertEquals("Notifications Alerts Enabled", ShadowToast.getTextOfLatestToast());
        assertTrue(OneSignal.subscribed);
        assertEquals("yes", home.getSharedPreferences("GK_ALERT", 0).getString("notify", null));
    }

    @Test
    public void toolbarToggleOpensDrawer() {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        Toolbar toolbar = home.findViewById(R.id.actionBar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The toolbar's ImageButton child is the drawer toggle's navigation button.
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void optionsMenuSharesRatesAndMails() {
        shadowOf(home).clickMenuItem(R.id.action_share);
        // Share and suggestions each go through a chooser, so their intents are read from
        // EXTRA_INTENT.
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        shadowOf(home).clickMenuItem(R.id.action_rate);
        assertEquals("market://details?id=english.grammar.test", next().getDataString());
        shadowOf(home).clickMenuItem(R.id.action_suggestions);
        Intent mail = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    }

    @Test
    public void backLeavesAndAsksForInterstitial() {
        int before = StartAppAd.showRequests;
        home.onBackPressed();
        assertTrue(home.isFinishing());
        // Back finishes the screen and asks for exactly one interstitial.
        assertEquals(before + 1, StartAppAd.showRequests);
    }
}
