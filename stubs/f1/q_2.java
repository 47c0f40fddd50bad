// Stands in for androidx.compose.ui.window.DialogWindowProvider (obfuscated name): a view parent that knows its dialog window.
package f1;

import android.view.Window;

public interface q_2 {
    Window a();
}
