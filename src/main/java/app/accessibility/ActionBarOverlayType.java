package app.accessibility;

import reflection.ReflectionUtils;
import skeleton.ViewDescriptor;

/**
 * Skeleton descriptor for `ActionBarOverlayLayout` instances.
 *
 * ActionBarOverlayLayout is an internal AppCompat layout that hosts the
 * action bar. It shares the same visual treatment as a generic
 * [ViewDescriptor].
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ActionBarOverlayType
    extends ViewDescriptor {
    // Looked up by name rather than as a class literal, so this file compiles without AppCompat.
    public final Class viewClass = ReflectionUtils.findClass(
        "androidx.appcompat.widget.ActionBarOverlayLayout");

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
