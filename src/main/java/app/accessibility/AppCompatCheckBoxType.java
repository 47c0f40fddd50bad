package app.accessibility;

import reflection.ReflectionUtils;

/**
 * Skeleton descriptor for `AppCompatCheckBox` instances.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class AppCompatCheckBoxType
    extends SwitchBaseDescriptor {
    // Looked up by name. MaterialCheckBoxType extends this class and reports its own class.
    public final Class viewClass = ReflectionUtils.findClass(
        "androidx.appcompat.widget.AppCompatCheckBox");

    @Override
    public Class getViewClass() {
        return viewClass;
    }
}
