/*
 * Holds the state that PieChartView advances each frame: setState seeds the position, velocity and
 * clock, and then each update hands onUpdate the elapsed time and records the new time.
 */
package english.grammar.test.piechart.extra;

/**
 * A motion along one axis. Subclasses say in onUpdate how position and velocity (per second)
 * change over dt milliseconds.
 */
public abstract class Dynamics {

    /** Below this speed the motion is at rest. */
    private static final float AT_REST_VELOCITY = 5f;

    /** The longest step handed to onUpdate, so that a late frame does not jump far. */
    private static final int MAX_TIMESTEP = 50;

    protected float mPosition;
    protected float mVelocity;
    private long mLastTime;

    public void setState(final float position, final float velocity, final long now) {
        mPosition = position;
        mVelocity = velocity;
        mLastTime = now;
    }

    public float getPosition() {
        return mPosition;
    }

    public boolean isAtRest() {
        // PieChartView stops its animation once this is true.
        return Math.abs(mVelocity) < AT_REST_VELOCITY;
    }

    public void update(final long now) {
        // Clamps before the int cast, so a 200 ms gap between frames still passes dt = 50.
        onUpdate((int) Math.min(now - mLastTime, MAX_TIMESTEP));
        mLastTime = now;
    }

    protected abstract void onUpdate(int dt);
}
