package app.events;

import android.graphics.Rect;

/**
 * The touched view: its class name and its bounds relative to the root view.
 */
public final class InputTarget {
    public final String className;
    public final Rect bounds;

    public InputTarget(String className, Rect bounds) {
        this.className = className;
        this.bounds = bounds;
    }
}
