package app.gestures;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * The running rotation total, its focus point and each pointer's last angle.
 */
public final class RotationState {
    public final float angle;
    public final PointF center;
    public final ArrayList pointerAngles;

    public RotationState(float angle, PointF center, ArrayList pointerAngles) {
        this.angle = angle;
        this.center = center;
        this.pointerAngles = pointerAngles;
    }
}
