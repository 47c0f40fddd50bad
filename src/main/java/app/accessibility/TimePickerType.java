package app.accessibility;

import android.view.View;
import android.widget.TimePicker;

import androidx.annotation.NonNull;

import model.FocusArea;

/**
 * Skeleton descriptor for `TimePicker` instances, reported as
 * [FocusArea.TIME_PICKER].
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TimePickerType
    extends FrameDescriptor {
    @NonNull
    @Override
    public final Class getViewClass() {
        return TimePicker.class;
    }

    // Every TimePicker is typed TIME_PICKER, regardless of its mode or state.
    @Override
    public final FocusArea getViewRole(@NonNull View view) {
        return FocusArea.TIME_PICKER;
    }
}
