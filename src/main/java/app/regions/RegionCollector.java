/*
 * Static helper that cannot be instantiated and looks up the window manager from a context.
 */
package app.regions;

import android.content.Context;
import android.view.WindowManager;

/**
 * System services for screen regions.
 */
public final class RegionCollector {

    private RegionCollector() {
    }

    public static WindowManager getWindowManager(Context context) {
        // The cast is needed because getSystemService returns Object.
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}
