package app.accessibility;

import reflection.ReflectionUtils;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class DialogTitleType
    extends TextViewDescriptor {
    // Found by name, with TextViewDescriptor behaviour.
    public final Class viewClass9 = ReflectionUtils.findClass(
        "androidx.appcompat.widget.DialogTitle");

    @Override
    public final Class getViewClass() {
        return viewClass9;
    }
}
