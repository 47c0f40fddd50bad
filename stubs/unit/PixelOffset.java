// Stands in for Compose's IntOffset plus: adds packed x and y separately.
package unit;

public final class PixelOffset
{
    private PixelOffset()
    {
    }

    public static long plus(long first, long second)
    {
        int x = (int) (first >> 32) + (int) (second >> 32);
        int y = (int) first + (int) second;
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
