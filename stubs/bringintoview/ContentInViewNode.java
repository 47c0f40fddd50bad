// Stands in for Compose's ContentInViewNode: n0 is the packed viewport size, horizontal its orientation, G0 the scroll that shows a rect.
package bringintoview;

import bringintoview.Rect;

public class ContentInViewNode
{
    public long n0;

    /** Orientation.Horizontal when set, else Orientation.Vertical. */
    public boolean horizontal;

    /** The packed offset to scroll by, along the orientation only, so that the rect lies in a viewport of the given packed int size. */
    public long G0(long viewportSize, Rect rect)
    {
        float dx = horizontal ? delta(rect.a, rect.c, (int) (viewportSize >> 32)) : 0f;
        float dy = horizontal ? 0f : delta(rect.b, rect.d, (int) viewportSize);
        return ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xffffffffL);
    }

    /** None when the rect lies inside the viewport or spans it, else the smaller of the leading and trailing edge distances. */
    private static float delta(float start, float end, float size)
    {
        if ((start >= 0 && end <= size) || (start <= 0 && end >= size))
        {
            return 0f;
        }
        return Math.abs(start) <= Math.abs(end - size) ? start : end - size;
    }
}
