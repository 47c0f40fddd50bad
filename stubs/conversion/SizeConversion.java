// Stands in for Compose's IntSize.toSize(): packed int size to packed float size.
package conversion;

public final class SizeConversion
{
    private SizeConversion()
    {
    }

    public static long toFloatSize(long intSize)
    {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
