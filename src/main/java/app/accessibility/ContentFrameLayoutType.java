package app.accessibility;

import android.view.View;

import androidx.annotation.NonNull;

import reflection.ReflectionUtils;
import skeleton.ViewDescriptor;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ContentFrameLayoutType
    extends ViewDescriptor {
    public final Class viewClass = ReflectionUtils.findClass(
        "androidx.appcompat.widget.ContentFrameLayout");

    // Returns 1 for every view, as ConstraintLayoutType and AndroidViewHolderType do.
    @Override
    public final int getViewType(@NonNull View view) {
        return 1;
    }

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
