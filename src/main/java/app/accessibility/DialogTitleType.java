package app.accessibility;

import reflection.ReflectionUtils;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class DialogTitleType
    extends AppCompatTextViewDescriptor {
    // Found by name, with AppCompatTextViewDescriptor behaviour.
    public final Class viewClass9 = ReflectionUtils.findClass(
        "androidx.appcompat.widget.DialogTitle");

    @Override
    public final Class getViewClass() {
        return viewClass9;
    }
}
