package app.accessibility;

import reflection.ReflectionUtils;
import skeleton.SkeletonCapture;

/**
 * Skeleton descriptor for `SimpleMonthView` instances, the internal
 * DatePicker month grid view.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SimpleMonthViewType
    extends SkeletonCapture {
    // Internal platform class found by name. Everything else uses the SkeletonCapture defaults.
    public final Class viewClass = ReflectionUtils.findClass(
        "android.widget.SimpleMonthView");

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
