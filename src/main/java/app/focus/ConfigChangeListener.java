/*
 * Reacts to configuration changes by reducing the orientation to 1 or 2. When that differs from
 * the owner's appliedOrientation, it stores the new value and runs the owner's report at once.
 */
package app.focus;

import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import app.tasks.ClearRunnable;

public final class ConfigChangeListener implements ComponentCallbacks {

    public ConfigChangeListener(OrientationWatcher owner) {
        this.owner = owner;
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        OrientationWatcher orientationWatcher = this.owner;
        // Landscape gives 2, and any other value, including undefined, gives 1.
        int orientation = newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE ? 1 : 2;
        if (orientation != orientationWatcher.appliedOrientation) {
            ClearRunnable report = orientationWatcher.orientationRunnable;
            // Removing the queued report before running it directly keeps the same report from
            // also running later off the handler.
            orientationWatcher.handler.removeCallbacks(report);
            orientationWatcher.orientation = orientation;
            report.run();
        }

    }

    public final OrientationWatcher owner;
}
