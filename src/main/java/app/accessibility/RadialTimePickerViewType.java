package app.accessibility;

import android.view.View;

import androidx.annotation.NonNull;

import reflection.ReflectionUtils;
import skeleton.ViewDescriptor;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class RadialTimePickerViewType
    extends ViewDescriptor {
    public final Class viewClass = ReflectionUtils.findClass(
        "android.widget.RadialTimePickerView");

    // Always view type 2, unlike the layouts here that report 1.
    @Override
    public final int getViewType(@NonNull View view) {
        return 2;
    }

    @Override
    public final Class getViewClass() {
        return viewClass;
    }
}
