// Stands in for androidx.compose.ui.window.DialogWindowProvider: a view parent that knows its dialog window.
package androidx.compose.ui.window;

import android.view.Window;

public interface DialogWindowProvider {
    Window getDialogWindow();
}
