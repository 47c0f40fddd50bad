/*
 * Matches the class found by name as MaterialRadioButton and otherwise behaves exactly as
 * CompoundButtonDescriptor.
 */
package app.accessibility;

import reflection.ReflectionUtils;

public final class MaterialRadioButtonDescriptor extends CompoundButtonDescriptor {
    public final Class viewClass = ReflectionUtils.findClass("com.google.android.material.radiobutton.MaterialRadioButton");

    @Override
    public Class getViewClass() {
        return viewClass;
    }


}
