/*
 * Lets the capture treat androidx ActionMenuView instances with the inherited
 * LinearLayoutCompatType logic, changing only which class the handler matches.
 */
package app.accessibility;

import reflection.ReflectionUtils;

public final class ActionMenuViewExtractor extends LinearLayoutCompatType {
    public final Class actionMenuViewClass = ReflectionUtils.findClass("androidx.appcompat.widget.ActionMenuView");

    @Override
    public final Class getViewClass() {
        return actionMenuViewClass;
    }
}
