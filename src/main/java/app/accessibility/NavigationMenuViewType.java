package app.accessibility;

import reflection.ReflectionUtils;

/**
 * Container form of the navigation drawer's menu. Inherits its behaviour
 * from [NavigationMenuBaseType].
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class NavigationMenuViewType
    extends NavigationMenuBaseType {
    // Found by name. Behaviour comes from NavigationMenuBaseType.
    public final Class viewClass = ReflectionUtils.findClass(
        "com.google.android.material.internal.NavigationMenuView");

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
