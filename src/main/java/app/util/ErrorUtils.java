package app.util;

import android.view.View;

/**
 * View and error helpers.
 */
public final class ErrorUtils {
    /** True when the view itself is VISIBLE. */
    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
