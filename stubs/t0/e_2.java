// Stands in for androidx.compose.ui.graphics.colorspace.ColorSpaces (obfuscated name); hands on to the real one.
package t0;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

public final class e_2 {
    /** sRGB. */
    public static final ColorSpace c = ColorSpaces.INSTANCE.getSrgb();

    private e_2() {
    }
}
