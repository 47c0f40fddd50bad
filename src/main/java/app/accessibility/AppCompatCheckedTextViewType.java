package app.accessibility;

import reflection.ReflectionUtils;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class AppCompatCheckedTextViewType
    extends CheckedTextViewDescriptor {
    // Found by name. Behaviour comes from CheckedTextViewDescriptor.
    public final Class viewClass = ReflectionUtils.findClass(
        "androidx.appcompat.widget.AppCompatCheckedTextView");

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
