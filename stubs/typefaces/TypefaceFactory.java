// Stands in for Compose's platform typeface creation (AAR-only), handing on to android.graphics.Typeface.
package typefaces;

import android.graphics.Typeface;

import styles.FontStyles;

public final class TypefaceFactory
{
    /** The API 28 way: the family's typeface at the exact weight. */
    public static Typeface createCompat(String familyName, FontWeight weight, int style)
    {
        return Typeface.create(create(familyName, weight, style), weight.weight, style == 1);
    }

    public static Typeface create(String familyName, FontWeight weight, int style)
    {
        return Typeface.create(familyName, FontStyles.toTypefaceStyle(weight, style));
    }
}
