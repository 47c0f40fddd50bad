// Stands in for androidx.compose.ui.graphics.ColorKt (obfuscated name); hands on to the real Color function.
package androidx.compose.ui.graphics;

import androidx.compose.ui.graphics.colorspace.ColorSpace;

public final class a_2 {
    private a_2() {
    }

    public static long b(float red, float green, float blue, float alpha, ColorSpace colorSpace) {
        return ColorKt.Color(red, green, blue, alpha, colorSpace);
    }
}
