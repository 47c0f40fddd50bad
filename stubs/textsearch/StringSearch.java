// Stands in for kotlin.text's CharSequence.substring(IntRange) under the caller's name; hands on to it.
package textsearch;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class StringSearch
{
    private StringSearch()
    {
    }

    public static String extract(CharSequence text, IntRange range)
    {
        return StringsKt.substring(text, range);
    }
}
