/*
 * Matches the class found by name as ListMenuItemView and otherwise behaves exactly as
 * LinearLayoutType.
 */
package app.accessibility;

import reflection.ReflectionUtils;

public final class ListMenuItemViewDescriptor extends LinearLayoutType {
    public final Class viewClass = ReflectionUtils.findClass("androidx.appcompat.view.menu.ListMenuItemView");

    @Override
    public Class getViewClass() {
        return viewClass;
    }
}
