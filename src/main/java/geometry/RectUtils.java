package geometry;

import android.graphics.Rect;

/**
 * Rect helpers of the view capture.
 */
public final class RectUtils {
    /** True when inner lies wholly inside outer. */
    public static boolean isInside(Rect inner, Rect outer) {
        return inner.left >= outer.left && inner.top >= outer.top && inner.right <= outer.right && inner.bottom <= outer.bottom;
    }

    /** Scales the rect in place about the origin. */
    public static void scale(Rect rect, float scaleX, float scaleY) {
        if (scaleX != 1f || scaleY != 1f) {
            rect.set(Math.round(rect.left * scaleX), Math.round(rect.top * scaleY),
                Math.round(rect.right * scaleX), Math.round(rect.bottom * scaleY));
        }
    }
}
