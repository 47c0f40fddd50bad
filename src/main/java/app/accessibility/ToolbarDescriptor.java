/*
 * Matches the class found by name as androidx.appcompat.widget.Toolbar and otherwise keeps
 * ViewDescriptor's defaults.
 */
package app.accessibility;

import reflection.ReflectionUtils;
import skeleton.ViewDescriptor;

public final class ToolbarDescriptor extends ViewDescriptor {
    public final Class viewClass = ReflectionUtils.findClass("androidx.appcompat.widget.Toolbar");

    @Override
    public Class getViewClass() {
        return viewClass;
    }


}
