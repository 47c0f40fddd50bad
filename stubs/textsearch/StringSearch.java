// Stands in for kotlin.text's CharSequence.substring(IntRange).
package textsearch;

import kotlin.ranges.IntRange;

public final class StringSearch
{
    private StringSearch()
    {
    }

    public static String extract(CharSequence text, IntRange range)
    {
        return text.subSequence(range.getFirst(), range.getLast() + 1).toString();
    }
}
