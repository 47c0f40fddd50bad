package app.accessibility;

import reflection.ReflectionUtils;

/**
 * Skeleton descriptor for `AppCompatEditText` instances.
 *
 * AppCompatEditText is the AppCompat replacement for `EditText`.
 * It inherits the visual treatment of [EditTextDescriptor].
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class AppCompatEditTextType
    extends EditTextDescriptor {
    // Found by name. Not final, so subclasses can report their own class.
    public final Class viewClass = ReflectionUtils.findClass(
        "androidx.appcompat.widget.AppCompatEditText");

    @Override
    public Class getViewClass() {
        return viewClass;
    }
}
