package app.state;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * The running pinch total, its focus point and each pointer's last distance.
 */
public final class PinchState {
    public final int distance;
    public final PointF center;
    public final ArrayList pointerDistances;

    public PinchState(int distance, PointF center, ArrayList pointerDistances) {
        this.distance = distance;
        this.center = center;
        this.pointerDistances = pointerDistances;
    }
}
