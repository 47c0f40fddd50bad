/*
 * Describes the platform NumberPicker with LinearLayoutType's behavior, except that every
 * NumberPicker reports view type 2.
 */
package app.accessibility;

import android.view.View;
import android.widget.NumberPicker;
import kotlin.jvm.internal.Intrinsics;

public final class NumberPickerDescriptor extends LinearLayoutType {

    @Override
    public int getViewType(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return 2;
    }

    @Override
    public Class getViewClass() {
        return NumberPicker.class;
    }
}
