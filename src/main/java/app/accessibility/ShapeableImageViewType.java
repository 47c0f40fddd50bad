package app.accessibility;

import reflection.ReflectionUtils;

/**
 * Descriptor for ShapeableImageView with AppCompatImageViewDescriptor treatment, found by name.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ShapeableImageViewType
    extends AppCompatImageViewDescriptor {
    public final Class viewClass7 = ReflectionUtils.findClass(
        "com.google.android.material.imageview.ShapeableImageView");

    @Override
    public final Class getViewClass() {
        return viewClass7;
    }
}
