package app.accessibility;

import reflection.ReflectionUtils;

/**
 * Handler for AppCompatRadioButton, found by name; between the Material and the platform radio
 * buttons.
 */
public class CompoundButtonDescriptor extends RadioButtonType {
    public final Class viewClass = ReflectionUtils.findClass("androidx.appcompat.widget.AppCompatRadioButton");

    @Override
    public Class getViewClass() {
        return viewClass;
    }
}
