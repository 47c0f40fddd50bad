package app.accessibility;

import reflection.ReflectionUtils;

/**
 * Skeleton descriptor for `NavigationMenuItemView` (Material's nav
 * drawer row).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class NavigationMenuItemViewType
    extends LinearLayoutCompatType {
    // Class reported by getViewClass, found by name in the Material library's internal package.
    public final Class viewClass6;

    public NavigationMenuItemViewType() {
        ReflectionUtils.findClass(
            "com.google.android.material.internal.ForegroundLinearLayout");
        viewClass6 = ReflectionUtils.findClass(
            "com.google.android.material.internal.NavigationMenuItemView");
    }

    @Override
    public final Class getViewClass() {
        return viewClass6;
    }
}
