// Stands in for Compose's TextRange equality on packed ranges.
package text;

public final class TextRangeOps
{
    private TextRangeOps()
    {
    }

    public static boolean sameRange(long first, long second)
    {
        return first == second;
    }
}
