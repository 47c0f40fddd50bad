package app.accessibility;

import reflection.ReflectionUtils;
import skeleton.ViewDescriptor;

/**
 * Skeleton descriptor for `RippleContainer` instances (Compose Material
 * ripple). The skeleton treatment is the same as a generic [ViewDescriptor].
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RippleContainerType
    extends ViewDescriptor {
    // Compose class found by name, so this compiles without the Compose material library.
    public final Class viewClass = ReflectionUtils.findClass(
        "androidx.compose.material.ripple.RippleContainer");

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
