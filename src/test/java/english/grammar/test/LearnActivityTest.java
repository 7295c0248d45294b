/*
 * Robolectric tests of the tutorial screen. Each part of speech's Tutorial row must start
 * LearnActivity with a url whose anchor exists in data.html, and the screen must show that title
 * and load that url. Up must finish the screen.
 */
package english.grammar.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class LearnActivityTest {

    @Test
    public void tutorialsOpenTheGuideAtAnAnchorThatExists() throws Exception {
        NewHome home = Robolectric.buildActivity(NewHome.class).setup().get();
        ExpandableListView list = home.findViewById(R.id.lvExp);
        String page;
        try (InputStream in = home.getAssets().open("data.html")) {
            // The \A delimiter makes the whole stream one token, so next() returns the full page.
            page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
        // Nine groups, each with Tutorial as child 0.
        for (int group = 0; group < 9; group++) {
            list.expandGroup(group);
            shadowOf(Looper.getMainLooper()).idle();
            list.performItemClick(null, list.getFlatListPosition(
                    ExpandableListView.getPackedPositionForChild(group, 0)), 0);
            Intent tutorial = shadowOf(home).getNextStartedActivity();
            String url = tutorial.getStringExtra("url");
            // Takes the part after '#' (data.html#nouns gives nouns) and looks for id="nouns" in
            // the page; the url serves as the failure message.
            assertTrue(url, page.contains("id=\"" + url.substring(url.indexOf('#') + 1) + "\""));
            // Collapsing keeps only one group open before the next one is expanded.
            list.collapseGroup(group);

            LearnActivity learn = Robolectric.buildActivity(LearnActivity.class, tutorial).setup().get();
            assertEquals(tutorial.getStringExtra("title"), learn.getSupportActionBar().getTitle());
            assertEquals(url, shadowOf((WebView) learn.findViewById(R.id.webView)).getLastLoadedUrl());
        }
    }

    @Test
    public void upClosesTheGuide() {
        Intent intent = new Intent().putExtra("title", "Learn Nouns")
                .putExtra("url", "file:///android_asset/data.html#nouns");
        LearnActivity learn = Robolectric.buildActivity(LearnActivity.class, intent).setup().get();
        shadowOf(learn).clickMenuItem(android.R.id.home);
        assertTrue(learn.isFinishing());
    }
}
