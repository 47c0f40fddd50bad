package app.accessibility;

import android.widget.Button;

/**
 * Handler for Button, a text view.
 */
public class ButtonDescriptor extends TextViewDescriptor {
    @Override
    public Class getViewClass() {
        return Button.class;
    }
}
