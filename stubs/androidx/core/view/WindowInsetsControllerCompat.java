// Stands in for androidx.core.view.WindowInsetsControllerCompat: holds its view and window.
package androidx.core.view;

import android.view.View;
import android.view.Window;

public final class WindowInsetsControllerCompat {
    public final View view;
    public final Window window;

    public WindowInsetsControllerCompat(View view, Window window) {
        this.view = view;
        this.window = window;
    }
}
