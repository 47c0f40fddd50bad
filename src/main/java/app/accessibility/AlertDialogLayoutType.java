package app.accessibility;

import reflection.ReflectionUtils;

/**
 * Descriptor for the internal AlertDialogLayout, found by name and given LinearLayoutType
 * treatment.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AlertDialogLayoutType
    extends LinearLayoutType {
    public final Class viewClass = ReflectionUtils.findClass(
        "com.android.internal.widget.AlertDialogLayout");

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
