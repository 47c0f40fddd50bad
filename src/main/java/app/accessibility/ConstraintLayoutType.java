package app.accessibility;

import android.view.View;

import androidx.annotation.NonNull;

import reflection.ReflectionUtils;
import skeleton.ViewDescriptor;

/**
 * Descriptor for ConstraintLayout, found by name.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ConstraintLayoutType
    extends ViewDescriptor {
    public final Class viewClass = ReflectionUtils.findClass(
        "androidx.constraintlayout.widget.ConstraintLayout");

    // Always reports view type 1, whatever the view.
    @Override
    public final int getViewType(@NonNull View view) {
        return 1;
    }

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
