// Stands in for androidx.core.view.WindowInsetsControllerCompat (obfuscated name): holds its view and window.
package C1;

import android.view.View;
import android.view.Window;

public final class T0_2 {
    public final View view;
    public final Window window;

    public T0_2(View view, Window window) {
        this.view = view;
        this.window = window;
    }
}
