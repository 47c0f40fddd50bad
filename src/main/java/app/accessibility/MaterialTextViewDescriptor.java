/*
 * Matches the class found by name as MaterialTextView, declaring its own viewClass in place of the
 * one AppCompatTextViewDescriptor returns.
 */
package app.accessibility;

import reflection.ReflectionUtils;

public final class MaterialTextViewDescriptor extends AppCompatTextViewDescriptor {

    public final Class viewClass = ReflectionUtils.findClass("com.google.android.material.textview.MaterialTextView");

    @Override
    public Class getViewClass() {
        return viewClass;
    }
}
