package app.accessibility;

import android.widget.RelativeLayout;

import skeleton.ViewDescriptor;

/**
 * Skeleton descriptor for `RelativeLayout` instances.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RelativeLayoutType extends ViewDescriptor {
    // Platform class, referenced directly. Not final, so subclasses may override it.
    @Override
    public Class getViewClass() {
        return RelativeLayout.class;
    }
}
