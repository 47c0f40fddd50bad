package app.accessibility;

import android.graphics.RectF;

import java.util.ArrayList;

/**
 * Per-child slot in the captured hierarchy: the child's walk index, an
 * optional tag and its captured children. The bounds passed to the
 * constructor are not stored.
 */
@SuppressWarnings({"rawtypes"})
public final class ChildInfo {
    public final int index;
    // Boxed, so it may be null when no tag is given.
    public final Integer tag;
    /** Captured children of this node. */
    public final ArrayList children;

    public ChildInfo(int index, RectF bounds, Integer tag) {
        this.index = index;
        this.tag = tag;
        // Each node gets its own fresh list, so children are never shared between nodes.
        children = new ArrayList<>();
    }
}
