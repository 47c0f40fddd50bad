/*
 * Matches the class found by name as SwitchMaterial and otherwise behaves exactly as
 * SwitchCompatExtractor.
 */
package app.accessibility;

import reflection.ReflectionUtils;

public final class SwitchMaterialDescriptor extends SwitchCompatExtractor {

    public final Class viewClass = ReflectionUtils.findClass("com.google.android.material.switchmaterial.SwitchMaterial");


    @Override
    public Class getViewClass() {
        return viewClass;
    }
}
