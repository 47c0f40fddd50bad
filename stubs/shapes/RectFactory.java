// Stands in for Compose's Rect(offset, size) factory: builds the real Rect from a packed offset and a packed size.
package shapes;

import androidx.compose.ui.geometry.Rect;

public final class RectFactory
{
    private RectFactory()
    {
    }

    public static Rect fromOffsetAndSize(long offset, long size)
    {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new Rect(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) size));
    }
}
