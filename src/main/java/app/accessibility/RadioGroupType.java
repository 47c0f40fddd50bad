package app.accessibility;

import android.widget.RadioGroup;

/**
 * RadioGroup extends LinearLayout, hence the LinearLayoutType treatment.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RadioGroupType
    extends LinearLayoutType {
    @Override
    public final Class getViewClass() {
        return RadioGroup.class;
    }
}
