package app.gestures;

/**
 * A pointer's angle around the focus point, in degrees.
 */
public final class PointerAngle {
    public final float angle;
    public final int pointerId;

    public PointerAngle(float angle, int pointerId) {
        this.angle = angle;
        this.pointerId = pointerId;
    }
}
