package window;

import C1.T0_2;

import android.view.View;
import android.view.Window;

/**
 * Holds a [Window], if there is one, and a controller made from it and the view.
 */
public final class WindowHolder implements WindowProvider {
    public final Window window;
    public final T0_2 controller;

    public WindowHolder(View view, Window window) {
        this.window = window;
        this.controller = window != null ? new T0_2(view, window) : null;
    }
}
