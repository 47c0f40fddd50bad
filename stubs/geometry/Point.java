// Stands in for Compose's Offset value class: packed float x << 32 | float y.
package geometry;

public final class Point
{
    public final long packed;

    public Point(long packed)
    {
        this.packed = packed;
    }

    public static float xOf(long packed)
    {
        return Float.intBitsToFloat((int) (packed >> 32));
    }
}
