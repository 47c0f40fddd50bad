/*
 * Applies the TextViewAccessibilityHelper behavior to CheckedTextView, naming the platform class
 * directly rather than looking it up.
 */
package app.accessibility;

import android.widget.CheckedTextView;

public class CheckedTextViewDescriptor extends TextViewAccessibilityHelper {

    @Override
    public Class getViewClass() {
        return CheckedTextView.class;
    }
}
