package app.focus;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Turns sensor rotation into portrait (1) or landscape (2) for its watcher and posts the report
 * when the value changes.
 */
public final class RotationListener extends OrientationEventListener {
    public final OrientationWatcher owner;

    public RotationListener(OrientationWatcher owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void onOrientationChanged(int degrees) {
        if (degrees == ORIENTATION_UNKNOWN) {
            return;
        }
        // Turned a quarter from the natural orientation, which is landscape on some tablets.
        boolean turned = (degrees >= 45 && degrees < 135) || (degrees >= 225 && degrees < 315);
        int orientation = turned != owner.landscape ? 2 : 1;
        if (orientation != owner.orientation) {
            owner.orientation = orientation;
            owner.handler.removeCallbacks(owner.orientationRunnable);
            owner.handler.post(owner.orientationRunnable);
        }
    }
}
