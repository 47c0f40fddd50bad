package app.accessibility;

import reflection.ReflectionUtils;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class NavigationViewType
    extends ScrimInsetsFrameLayoutType {
    // Found by name. Behaviour comes from ScrimInsetsFrameLayoutType.
    public final Class viewClass14 = ReflectionUtils.findClass(
        "com.google.android.material.navigation.NavigationView");

    @Override
    public final Class getViewClass() {
        return viewClass14;
    }
}
