/*
 * Converts dp to whole pixels using the system display density, read once at class load.
 */
package app.core;

import android.content.res.Resources;

public abstract class DisplayUtil
{
    public static final float density;

    public static int dpToPx(final float dp)
    {
        // Adding 0.5 rounds positive results: 1.3 dp at density 2.0 gives 3.1, truncated to 3.
        return (int) (dp * density + 0.5f);
    }

    static {
        density = Resources.getSystem().getDisplayMetrics().density;
    }
}
