/*
 * Checks that a PieChartView with friction dynamics spins quickly once resumed, then comes to rest
 * with a slice's middle at the bottom anchor. The test steps the main looper's clock instead of
 * waiting in real time.
 */
package english.grammar.test.piechart.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import english.grammar.test.piechart.adapter.PieChartAdapter;
import english.grammar.test.piechart.extra.FrictionDynamics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PieChartViewTest {

    @Test
    public void resumedChartSpinsAndRestsWithASliceMiddleAtTheAnchor() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PieChartView chart = new PieChartView(activity, null);
        activity.setContentView(chart);
        chart.setDynamics(new FrictionDynamics(0.95f));
        chart.setSnapToAnchor(PieChartView.PieChartAnchor.BOTTOM);
        chart.setAdapter(new PieChartAdapter(activity, Arrays.asList(0.25f, 0.75f)));
        chart.onResume();
        // idleFor moves the looper's clock forward, so the animation frames run at once, and after
        // 200 ms the chart must have turned more than 100 degrees.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(chart.mChartRotation > 100);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // This gives the chart angle at the bottom as 90 minus the rotation, brought into 0 to
        // 360; the second modulo handles negatives, so a rotation of 225 gives -135 and then 225.
        float middleAtBottom = ((90 - chart.mChartRotation) % 360 + 360) % 360;
        // Slices of 0.25 and 0.75 span 0 to 90 and 90 to 360 degrees, so the angle at rest must be
        // the middle of one of them, 45 or 225.
        assertEquals(middleAtBottom < 90 ? 45 : 225, middleAtBottom, 0.01);
    }
}
