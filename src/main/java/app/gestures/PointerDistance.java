package app.gestures;

/**
 * A pointer's distance to the focus point.
 */
public final class PointerDistance {
    public final float distance;
    public final int pointerId;

    public PointerDistance(float distance, int pointerId) {
        this.distance = distance;
        this.pointerId = pointerId;
    }
}
