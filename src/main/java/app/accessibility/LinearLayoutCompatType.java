package app.accessibility;

import reflection.ReflectionUtils;
import skeleton.ViewDescriptor;

/**
 * Skeleton descriptor for `LinearLayoutCompat` instances.
 *
 * LinearLayoutCompat is the AppCompat replacement for `LinearLayout`.
 * It inherits the visual treatment of [ViewDescriptor].
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class LinearLayoutCompatType
    extends ViewDescriptor {
    // Class not final: NavigationMenuItemViewType extends it and reports its own class.
    public final Class viewClass = ReflectionUtils.findClass(
        "androidx.appcompat.widget.LinearLayoutCompat");

    @Override
    public Class getViewClass() {
        return viewClass;
    }
}
