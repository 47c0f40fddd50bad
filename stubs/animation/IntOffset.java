// Stands in for androidx.compose.ui.unit.IntOffset: a boxed packed offset and packed addition.
package animation;

public final class IntOffset
{
    public final long packedValue;

    public IntOffset(long packed)
    {
        packedValue = packed;
    }

    /** Adds x (upper 32 bits) and y (lower 32 bits) separately. */
    public static long plus(long first, long second)
    {
        int x = (int) (first >> 32) + (int) (second >> 32);
        int y = (int) first + (int) second;
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
