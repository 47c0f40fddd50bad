package app.accessibility;

import android.widget.RadioButton;

/**
 * Skeleton descriptor for `RadioButton` instances.
 *
 * Inherits the visual treatment of [SwitchBaseDescriptor].
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RadioButtonType
    extends SwitchBaseDescriptor {
    // Platform class, referenced directly. Not final, so subclasses may override it.
    @Override
    public Class getViewClass() {
        return RadioButton.class;
    }
}
