/*
 * Applies TextViewAccessibilityHelper behavior to EditText, named directly as a platform class.
 */
package app.accessibility;

import android.widget.EditText;

public class EditTextDescriptor extends TextViewAccessibilityHelper {


    @Override
    public Class getViewClass() {
        return EditText.class;
    }


}
