package app.accessibility;

import android.widget.CheckedTextView;

/**
 * Matches CheckedTextView directly; all behavior comes from TextViewDescriptor unchanged.
 */
public class CheckedTextViewDescriptor extends TextViewDescriptor {

    @Override
    public Class getViewClass() {
        return CheckedTextView.class;
    }
}
