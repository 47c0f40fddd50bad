package app.focus;

import U9.Y_2;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.os.Handler;

import app.tasks.ClearRunnable;

/**
 * Forwards configuration changes to the owning OrientationWatcher.
 */
public final class ConfigChangeListener implements ComponentCallbacks {

    public ConfigChangeListener(OrientationWatcher owner) {
        this.owner = owner;
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Y_2.w("newConfig", newConfig);
        OrientationWatcher orientationWatcher = this.owner;
        // Same mapping as OrientationWatcher: only 2 is landscape.
        int orientation = newConfig.orientation != 2 ? 1 : 2;
        int appliedOrientation = orientationWatcher.appliedOrientation;
        // When the value differs from appliedOrientation, any queued report is removed and the
        // report runs at once with the new value.
        if (orientation != appliedOrientation) {
            Handler handler = orientationWatcher.handler;
            ClearRunnable clearRunnable = orientationWatcher.orientationRunnable;
            handler.removeCallbacks(clearRunnable);
            orientationWatcher.orientation = orientation;
            clearRunnable.run();
        }

    }

    public final OrientationWatcher owner;
}
