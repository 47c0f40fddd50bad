package app.accessibility;

import reflection.ReflectionUtils;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class PercentFrameLayoutType
    extends FrameDescriptor {
    // Found by name. Behaviour comes from FrameDescriptor.
    public final Class viewClass = ReflectionUtils.findClass(
        "androidx.percentlayout.widget.PercentFrameLayout");

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
