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

    // Always reports a span count of 1, whatever the view.
    @Override
    public final int getSpanCount(@NonNull View view) {
        return 1;
    }

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
