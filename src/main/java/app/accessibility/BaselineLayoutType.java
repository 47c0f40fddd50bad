package app.accessibility;

import reflection.ReflectionUtils;
import skeleton.ViewDescriptor;

/**
 * Skeleton descriptor for Material's `BaselineLayout` instances; the
 * treatment is the generic [ViewDescriptor].
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class BaselineLayoutType
    extends ViewDescriptor {
    // Internal Material class, so it can only be referenced by name.
    public final Class viewClass = ReflectionUtils.findClass(
        "com.google.android.material.internal.BaselineLayout");

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
