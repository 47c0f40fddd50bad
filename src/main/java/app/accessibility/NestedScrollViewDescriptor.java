/*
 * Matches the class found by name as NestedScrollView. It reports view type 1 and gives the view's
 * scroll position as its offset.
 */
package app.accessibility;

import android.graphics.Point;
import android.view.View;
import reflection.ReflectionUtils;
import kotlin.jvm.internal.Intrinsics;
import skeleton.ViewDescriptor;

public final class NestedScrollViewDescriptor extends ViewDescriptor {

    public final Class viewClass = ReflectionUtils.findClass("androidx.core.widget.NestedScrollView");

    @Override
    public int getViewType(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return 1;
    }

    @Override
    public Class getViewClass() {
        return viewClass;
    }

    @Override
    public Point getScrollOffset(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new Point(view.getScrollX(), view.getScrollY());
    }
}
