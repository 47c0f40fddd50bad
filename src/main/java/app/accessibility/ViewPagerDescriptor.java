/*
 * Matches the internal platform ViewPager class found by name and reports its scroll position as
 * the offset.
 */
package app.accessibility;

import android.graphics.Point;
import android.view.View;
import reflection.ReflectionUtils;
import kotlin.jvm.internal.Intrinsics;
import skeleton.ViewDescriptor;

public class ViewPagerDescriptor extends ViewDescriptor {

    public final Class viewClass = ReflectionUtils.findClass("com.android.internal.widget.ViewPager");

    @Override
    public Class getViewClass() {
        return viewClass;
    }

    @Override
    public final Point getScrollOffset(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new Point(view.getScrollX(), view.getScrollY());
    }
}
