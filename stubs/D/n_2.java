// Stands in for Compose's ContentInViewNode (obfuscated name): n0 is the packed viewport size, G0 the scroll that shows a rect.
package D;

import r0.d_2;

public class n_2
{
    public long n0;

    /** The packed offset to scroll by so that the rect lies in a viewport of the given packed int size. */
    public long G0(long viewportSize, d_2 rect)
    {
        float dx = delta(rect.a, rect.c, (int) (viewportSize >> 32));
        float dy = delta(rect.b, rect.d, (int) viewportSize);
        return ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xffffffffL);
    }

    private static float delta(float start, float end, float size)
    {
        if (start >= 0 && end <= size)
        {
            return 0f;
        }
        return start < 0 || end - start > size ? start : end - size;
    }
}
