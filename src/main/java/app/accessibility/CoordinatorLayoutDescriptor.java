/*
 * Matches the class found by name as CoordinatorLayout and reports view type 1 for it, the same
 * value the seek bar and nested scroll view descriptors return. Other behavior comes from
 * ViewDescriptor.
 */
package app.accessibility;

import android.view.View;
import reflection.ReflectionUtils;
import kotlin.jvm.internal.Intrinsics;
import skeleton.ViewDescriptor;

public final class CoordinatorLayoutDescriptor extends ViewDescriptor {

    public final Class viewClass = ReflectionUtils.findClass("androidx.coordinatorlayout.widget.CoordinatorLayout");

    @Override
    public int getViewType(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return 1;
    }

    @Override
    public Class getViewClass() {
        return viewClass;
    }

}
