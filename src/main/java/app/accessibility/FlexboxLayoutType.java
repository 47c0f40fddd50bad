package app.accessibility;

import reflection.ReflectionUtils;
import skeleton.ViewDescriptor;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class FlexboxLayoutType
    extends ViewDescriptor {
    // Found by name, so this compiles without the flexbox library.
    public final Class viewClass = ReflectionUtils.findClass(
        "com.google.android.flexbox.FlexboxLayout");

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
