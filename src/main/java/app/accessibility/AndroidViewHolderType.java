package app.accessibility;

import android.view.View;

import androidx.annotation.NonNull;

import reflection.ReflectionUtils;
import skeleton.ViewDescriptor;

@SuppressWarnings({"rawtypes", "unchecked"})
public class AndroidViewHolderType
    extends ViewDescriptor {
    public final Class viewClass = ReflectionUtils.findClass(
        "androidx.compose.ui.viewinterop.AndroidViewHolder");

    // View type 1 for every view. Not final, so subclasses may change it.
    @Override
    public int getViewType(@NonNull View view) {
        return 1;
    }

    @Override
    public Class getViewClass() {
        return viewClass;
    }
}
