package app.accessibility;

import android.graphics.Rect;

import model.BoundsInfo;

/**
 * Grows a rect to cover each shape it is given.
 */
public final class RectBoundsCollector {
    public final Rect rect;

    public RectBoundsCollector(Rect rect) {
        this.rect = rect;
    }

    public void invoke(BoundsInfo boundsInfo) {
        rect.union(boundsInfo.bounds);
    }
}
