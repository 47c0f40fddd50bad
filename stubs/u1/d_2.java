// Stands in for androidx.core.graphics.ColorUtils (obfuscated name): alpha of a packed colour.
package u1;

public final class d_2
{
    /** setAlphaComponent. */
    public static int g(int color, int alpha)
    {
        if (alpha < 0 || alpha > 255) throw new IllegalArgumentException("alpha must be between 0 and 255.");
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
