package window;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Holds a [Window], if there is one, and a controller made from it and the view.
 */
public final class WindowHolder implements WindowProvider {
    public final Window window;
    public final WindowInsetsControllerCompat controller;

    public WindowHolder(View view, Window window) {
        this.window = window;
        this.controller = window != null ? new WindowInsetsControllerCompat(view, window) : null;
    }
}
