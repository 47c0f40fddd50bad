// Stands in for Compose's Size.isEmpty on a packed size (two floats in one long).
package app.geometry;

public final class PackedSize
{
    public static boolean isEmpty(long packed)
    {
        return Float.intBitsToFloat((int) (packed >>> 32)) <= 0f || Float.intBitsToFloat((int) packed) <= 0f;
    }
}
