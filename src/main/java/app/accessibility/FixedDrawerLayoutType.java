package app.accessibility;

import reflection.ReflectionUtils;

/**
 * Descriptor for FixedDrawerLayout with DrawerLayoutBaseType behaviour, found by name.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FixedDrawerLayoutType
    extends DrawerLayoutBaseType {
    public final Class viewClass = ReflectionUtils.findClass(
        "androidx.drawerlayout.widget.FixedDrawerLayout");

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
