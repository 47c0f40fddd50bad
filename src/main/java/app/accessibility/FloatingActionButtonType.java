package app.accessibility;

import reflection.ReflectionUtils;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class FloatingActionButtonType
    extends ImageButtonType {
    // Extends ImageButtonType, so it keeps the BUTTON type, which is final there.
    public final Class viewClass12 = ReflectionUtils.findClass(
        "com.google.android.material.floatingactionbutton.FloatingActionButton");

    @Override
    public final Class getViewClass() {
        return viewClass12;
    }
}
