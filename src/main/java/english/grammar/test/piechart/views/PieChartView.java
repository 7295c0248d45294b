/*
 * Draws the adapter's fractions as wedges of a circle that starts at mChartRotation degrees.
 * onResume seeds the dynamics with the current rotation and a fixed spin speed; mAnimator then
 * runs every FRAME_DELAY ms and copies the dynamics' position into mChartRotation until the motion
 * is at rest, when snapToAnchor adjusts the rotation once. setDynamics must be called before
 * onResume, and when an anchor is set, the adapter must be set before the motion comes to rest.
 */
package english.grammar.test.piechart.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import english.grammar.test.piechart.adapter.PieChartAdapter;
import english.grammar.test.piechart.extra.Dynamics;

/**
 * Draws the adapter's slices as a pie. Once resumed it spins under its dynamics and, at rest,
 * turns the slice at the anchor so that the slice's middle sits on it.
 */
public class PieChartView extends View {

    /** Where a slice comes to rest, as an angle clockwise from three o'clock. */
    public enum PieChartAnchor {
        BOTTOM(90);

        final float angle;

        PieChartAnchor(float angle) {
            this.angle = angle;
        }
    }

    /** Degrees per second that the chart spins at when resumed. */
    private static final float SPIN_VELOCITY = 720f;
    private static final int FRAME_DELAY = 16;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();
    private PieChartAdapter mAdapter;
    private Dynamics mDynamics;
    private PieChartAnchor mAnchor;
    float mChartRotation;

    private final Runnable mAnimator = new Runnable() {
        @Override
        public void run() {
            mDynamics.update(SystemClock.uptimeMillis());
            mChartRotation = mDynamics.getPosition();
            if (mDynamics.isAtRest()) {
                snapToAnchor();
            } else {
                postDelayed(this, FRAME_DELAY);
            }
            invalidate();
        }
    };

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDynamics(Dynamics dynamics) {
        mDynamics = dynamics;
    }

    public void setSnapToAnchor(PieChartAnchor anchor) {
        mAnchor = anchor;
    }

    public void setAdapter(PieChartAdapter adapter) {
        mAdapter = adapter;
        invalidate();
    }

    public void onResume() {
        mDynamics.setState(mChartRotation, SPIN_VELOCITY, SystemClock.uptimeMillis());
        // Drops any pending frame first, so calling onResume twice does not run two animation
        // chains at once.
        removeCallbacks(mAnimator);
        postDelayed(mAnimator, FRAME_DELAY);
    }

    private void snapToAnchor() {
        if (mAnchor == null) {
            return;
        }
        // The angle of the chart, measured from the first slice's start, that sits under the
        // anchor. Java's % can give a negative result, so 360 is added and the remainder is taken
        // again; with a rotation of 400, (90 - 400) % 360 = -310, then (-310 + 360) % 360 = 50.
        float atAnchor = ((mAnchor.angle - mChartRotation) % 360 + 360) % 360;
        float start = 0;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            float end = start + mAdapter.getFraction(i) * 360;
            if (atAnchor >= start && atAnchor < end) {
                // Centres that slice on the anchor. With fractions 0.7 and 0.3, the angle 50 falls
                // in slice 0 (0 to 252), so the rotation becomes 90 - 126 = -36. If the fractions
                // leave a gap and the anchor falls in it, no slice matches and the rotation is
                // left alone.
                mChartRotation = mAnchor.angle - (start + end) / 2;
                return;
            }
            start = end;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mAdapter == null) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        // Centres a square in the view, so the pie stays round: a 400 x 300 view gives size 300
        // and bounds (50, 0, 350, 300).
        mBounds.set((getWidth() - size) / 2, (getHeight() - size) / 2,
                (getWidth() + size) / 2, (getHeight() + size) / 2);
        float start = mChartRotation;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            float sweep = mAdapter.getFraction(i) * 360;
            mPaint.setColor(mAdapter.getColor(i));
            canvas.drawArc(mBounds, start, sweep, true, mPaint);
            start += sweep;
        }
    }
}
