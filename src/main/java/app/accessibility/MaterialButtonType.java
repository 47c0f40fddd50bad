package app.accessibility;

import reflection.ReflectionUtils;

/**
 * Skeleton descriptor for `MaterialButton` instances.
 *
 * MaterialButton is the Material-themed variant of `Button` from the
 * Material Components library.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MaterialButtonType
    extends ButtonDescriptor {
    // Found by name in the Material Components library. Behaviour comes from ButtonDescriptor.
    public final Class viewClass = ReflectionUtils.findClass(
        "com.google.android.material.button.MaterialButton");

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
