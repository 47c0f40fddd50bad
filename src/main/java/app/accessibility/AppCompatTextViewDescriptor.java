/*
 * Matches the class found by name as AppCompatTextView, inheriting all other behavior from
 * TextViewAccessibilityHelper.
 */
package app.accessibility;

import reflection.ReflectionUtils;

public class AppCompatTextViewDescriptor extends TextViewAccessibilityHelper {


    public final Class viewClass = ReflectionUtils.findClass("androidx.appcompat.widget.AppCompatTextView");

    @Override
    public Class getViewClass() {
        return viewClass;
    }
}
