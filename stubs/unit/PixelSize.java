// Stands in for Compose's IntSize value class: packed width << 32 | height.
package unit;

public final class PixelSize
{
    public final long packed;

    public PixelSize(long packed)
    {
        this.packed = packed;
    }

    public static boolean sameSize(long first, long second)
    {
        return first == second;
    }
}
