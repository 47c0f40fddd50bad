// Stands in for Compose's ContentInViewNode: the packed viewport size, its orientation, and the scroll that shows a rect.
package bringintoview;

public class ContentInViewNode
{
    public long viewportSize;

    /** Orientation.Horizontal when set, else Orientation.Vertical. */
    public boolean horizontal;

    /** The packed offset to scroll by, along the orientation only, so that the rect lies in a viewport of the given packed int size. */
    public long scrollDelta(long viewportSize, Rect rect)
    {
        float dx = horizontal ? delta(rect.left, rect.right, (int) (viewportSize >> 32)) : 0f;
        float dy = horizontal ? 0f : delta(rect.top, rect.bottom, (int) viewportSize);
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
