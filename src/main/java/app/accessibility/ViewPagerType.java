package app.accessibility;

import android.graphics.Point;
import android.view.View;

import androidx.annotation.NonNull;

import reflection.ReflectionUtils;
import skeleton.ViewDescriptor;

/**
 * Descriptor for the AndroidX ViewPager, found by name.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ViewPagerType
    extends ViewDescriptor {
    public final Class viewClass = ReflectionUtils.findClass("androidx.viewpager.widget.ViewPager");

    @Override
    public final Class getViewClass() {
        return viewClass;
    }

    // Offset is the view's own scroll position in pixels, on both axes.
    @Override
    public final Point getScrollOffset(@NonNull View view) {
        return new Point(view.getScrollX(), view.getScrollY());
    }
}
