/*
 * Supplies PieChartView with the count, the fraction and the colour of each slice; the fractions
 * are used as given, and a full circle needs them to sum to 1.
 */
package english.grammar.test.piechart.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import english.grammar.test.R;

import java.util.List;

/**
 * The slices of a pie chart, each a fraction of the whole: the first green, the rest red.
 */
public class PieChartAdapter {

    private final List<Float> mSlices;
    private final int[] mColors;

    public PieChartAdapter(Context context, List<Float> slices) {
        mSlices = slices;
        mColors = new int[]{ContextCompat.getColor(context, R.color.green),
                ContextCompat.getColor(context, R.color.red)};
    }

    public int getCount() {
        return mSlices.size();
    }

    public float getFraction(int position) {
        return mSlices.get(position);
    }

    public int getColor(int position) {
        // Clamps the index: position 0 is green and every later position reuses red.
        return mColors[Math.min(position, mColors.length - 1)];
    }
}
