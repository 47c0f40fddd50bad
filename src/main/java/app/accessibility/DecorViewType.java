package app.accessibility;

import reflection.ReflectionUtils;
import skeleton.ViewDescriptor;

/**
 * Skeleton descriptor for `DecorView` instances, the root view of a window.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DecorViewType
    extends ViewDescriptor {
    // Internal platform class, so it can only be referenced by name.
    public final Class viewClass = ReflectionUtils.findClass(
        "com.android.internal.policy.DecorView");

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
