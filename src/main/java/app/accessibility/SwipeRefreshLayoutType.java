package app.accessibility;

import reflection.ReflectionUtils;
import skeleton.ViewDescriptor;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SwipeRefreshLayoutType
    extends ViewDescriptor {
    // Found by name, with the generic ViewDescriptor treatment.
    public final Class viewClass = ReflectionUtils.findClass(
        "androidx.swiperefreshlayout.widget.SwipeRefreshLayout");

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
