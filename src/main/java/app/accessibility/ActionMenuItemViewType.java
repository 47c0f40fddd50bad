package app.accessibility;

import reflection.ReflectionUtils;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActionMenuItemViewType
    extends AppCompatTextViewDescriptor {
    // Found by name. Behaviour comes from AppCompatTextViewDescriptor.
    public final Class viewClass8 = ReflectionUtils.findClass(
        "androidx.appcompat.view.menu.ActionMenuItemView");

    @Override
    public final Class getViewClass() {
        return viewClass8;
    }
}
