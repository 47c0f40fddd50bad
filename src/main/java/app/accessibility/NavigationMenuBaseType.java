package app.accessibility;

import reflection.ReflectionUtils;
import skeleton.ViewDescriptor;

/**
 * Handler for androidx RecyclerView, found by name.
 */
public class NavigationMenuBaseType extends ViewDescriptor {
    public final Class recyclerViewClass = ReflectionUtils.findClass("androidx.recyclerview.widget.RecyclerView");

    @Override
    public Class getViewClass() {
        return recyclerViewClass;
    }
}
