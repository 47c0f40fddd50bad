// Stands in for androidx.compose.ui.geometry.Rect: left a, top b, right c, bottom d.
package bringintoview;

public final class Rect
{
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public Rect(float left, float top, float right, float bottom)
    {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }

    /** translate by a packed offset (x in the upper 32 bits, y in the lower, both float bits). */
    public Rect h(long offset)
    {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new Rect(a + x, b + y, c + x, d + y);
    }
}
