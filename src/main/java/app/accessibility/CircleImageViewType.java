package app.accessibility;

import reflection.ReflectionUtils;

/**
 * Skeleton descriptor for `CircleImageView` instances.
 *
 * CircleImageView (from `androidx.swiperefreshlayout.widget`) is the
 * image view `SwipeRefreshLayout` uses to show its refresh spinner.
 * This descriptor reuses the [ImageViewBaseDescriptor] treatment.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CircleImageViewType
    extends ImageViewBaseDescriptor {
    // Looked up by name, so this file compiles without the swiperefreshlayout library.
    public final Class viewClass = ReflectionUtils.findClass(
        "androidx.swiperefreshlayout.widget.CircleImageView");

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
