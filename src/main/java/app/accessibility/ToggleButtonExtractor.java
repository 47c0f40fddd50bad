/*
 * Matches android.widget.ToggleButton and captures it with inherited SwitchBaseDescriptor logic.
 */
package app.accessibility;

import android.widget.ToggleButton;

public class ToggleButtonExtractor extends SwitchBaseDescriptor {
    @Override
    public Class getViewClass() {
        return ToggleButton.class;
    }
}
