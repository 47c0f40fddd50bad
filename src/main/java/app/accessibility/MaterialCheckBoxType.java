package app.accessibility;

import reflection.ReflectionUtils;

/**
 * Skeleton descriptor for `MaterialCheckBox` instances.
 *
 * MaterialCheckBox is the Material-themed variant of `CheckBox` from the
 * Material Components library; it inherits the treatment of
 * [AppCompatCheckBoxType].
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MaterialCheckBoxType
    extends AppCompatCheckBoxType {
    // getViewClass returns this field, not the viewClass inherited from AppCompatCheckBoxType.
    public final Class viewClass13 = ReflectionUtils.findClass(
        "com.google.android.material.checkbox.MaterialCheckBox");

    @Override
    public final Class getViewClass() {
        return viewClass13;
    }
}
