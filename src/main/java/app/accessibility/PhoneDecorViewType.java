package app.accessibility;

import reflection.ReflectionUtils;

/**
 * Skeleton descriptor for the nested `PhoneWindow$DecorView` class,
 * treated like a [FrameDescriptor].
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PhoneDecorViewType
    extends FrameDescriptor {
    // Nested internal class, named with '$'. DecorViewType covers the other DecorView name.
    public final Class viewClass = ReflectionUtils.findClass(
        "com.android.internal.policy.impl.PhoneWindow$DecorView");

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
