package app.accessibility;

import android.widget.LinearLayout;

import skeleton.ViewDescriptor;

/**
 * Base for TableLayoutType, RadioGroupType, TabViewType and AlertDialogLayoutType.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class LinearLayoutType
    extends ViewDescriptor {
    @Override
    public Class getViewClass() {
        return LinearLayout.class;
    }
}
