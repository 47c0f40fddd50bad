package app.accessibility;

import android.widget.ToggleButton;

/**
 * Applies the drawable collection of CompoundButtonDescriptor to ToggleButton views.
 */
public class ToggleButtonExtractor extends CompoundButtonDescriptor {
    @Override
    public Class getViewClass() {
        return ToggleButton.class;
    }
}
