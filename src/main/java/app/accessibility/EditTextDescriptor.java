package app.accessibility;

import android.widget.EditText;

/**
 * Matches EditText directly; all behavior comes from TextViewDescriptor unchanged.
 */
public class EditTextDescriptor extends TextViewDescriptor {


    @Override
    public Class getViewClass() {
        return EditText.class;
    }


}
