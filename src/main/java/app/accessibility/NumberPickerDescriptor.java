package app.accessibility;

import android.view.View;
import android.widget.NumberPicker;
import U9.Y_2;

public final class NumberPickerDescriptor extends LinearLayoutType {

    /**
     * Reports kind 2 for every view passed in.
     */
    @Override
    public int getViewType(View view) {
        Y_2.w("view", view);
        return 2;
    }

    @Override
    public Class getViewClass() {
        return NumberPicker.class;
    }
}
