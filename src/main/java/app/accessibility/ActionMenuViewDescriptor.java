/*
 * Matches the class found by name as android.widget.ActionMenuView and otherwise behaves exactly
 * as LinearLayoutType.
 */
package app.accessibility;

import reflection.ReflectionUtils;

public final class ActionMenuViewDescriptor extends LinearLayoutType {

    public final Class viewClass = ReflectionUtils.findClass("android.widget.ActionMenuView");

    @Override
    public Class getViewClass() {
        return viewClass;
    }

}
