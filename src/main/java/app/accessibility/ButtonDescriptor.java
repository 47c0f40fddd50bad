package app.accessibility;

import android.widget.Button;

/**
 * Handler for Button, a text view.
 */
public class ButtonDescriptor extends TextViewAccessibilityHelper {
    @Override
    public Class getViewClass() {
        return Button.class;
    }
}
