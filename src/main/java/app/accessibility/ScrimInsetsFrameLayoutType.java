package app.accessibility;

import reflection.ReflectionUtils;

/**
 * Not final: NavigationViewType extends it and reports its own class.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ScrimInsetsFrameLayoutType
    extends FrameDescriptor {
    public final Class viewClass = ReflectionUtils.findClass(
        "com.google.android.material.internal.ScrimInsetsFrameLayout");

    @Override
    public Class getViewClass() {
        return viewClass;
    }
}
