package english.grammar.test.piechart.extra;

/**
 * A dynamic that approaches zero using friction.
 */
public class FrictionDynamics extends Dynamics {

    private float mFrictionFactor;

    /**
     *
     * @param frictionFactor value in the range [0.0, 1.0]
     */
    public FrictionDynamics(final float frictionFactor) {
        mFrictionFactor = frictionFactor;
    }

    @Override
    protected void onUpdate(final int dt) {
        // dt is in milliseconds, so velocity is per second.
        mPosition += mVelocity * dt / 1000.f;
        // Decay applies once per call, whatever dt is.
        mVelocity *= mFrictionFactor;
    }

}
