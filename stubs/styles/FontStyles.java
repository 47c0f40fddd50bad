// Stands in for Compose's Typeface style mapping (AAR-only): bold from weight 600, italic from style 1.
package styles;

import android.graphics.Typeface;

import typefaces.FontWeight;

public final class FontStyles
{
    public static int toTypefaceStyle(FontWeight weight, int style)
    {
        boolean bold = weight.weight >= 600;
        boolean italic = style == 1;
        if (bold && italic)
        {
            return Typeface.BOLD_ITALIC;
        }
        return bold ? Typeface.BOLD : italic ? Typeface.ITALIC : Typeface.NORMAL;
    }
}
