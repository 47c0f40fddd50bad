package app.accessibility;

import android.graphics.Point;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;

import skeleton.ViewDescriptor;

/**
 * Skeleton descriptor for `HorizontalScrollView` instances.
 *
 * Reports the view's current scroll position as its scroll offset.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class HorizontalScrollViewType
    extends ViewDescriptor {
    @Override
    public Class getViewClass() {
        return HorizontalScrollView.class;
    }

    // Final, so subclasses keep this. Both axes are reported even for a horizontal scroller.
    @Override
    public final Point getScrollOffset(@NonNull View view) {
        return new Point(view.getScrollX(), view.getScrollY());
    }
}
