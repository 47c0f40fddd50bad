package app.accessibility;

import reflection.ReflectionUtils;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class TabViewType
    extends LinearLayoutType {
    // Nested class, so the lookup name separates it with '$', not '.'.
    public final Class viewClass = ReflectionUtils.findClass(
        "com.google.android.material.tabs.TabLayout$TabView");

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
