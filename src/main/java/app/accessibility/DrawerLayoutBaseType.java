/*
 * Makes the handler answer for androidx DrawerLayout, resolved by name when the handler is built,
 * with all capture behaviour left to ViewDescriptor.
 */
package app.accessibility;

import reflection.ReflectionUtils;
import skeleton.ViewDescriptor;

/**
 * Handler for androidx DrawerLayout, found by name.
 */
public class DrawerLayoutBaseType extends ViewDescriptor {
    public final Class drawerLayoutClass = ReflectionUtils.findClass("androidx.drawerlayout.widget.DrawerLayout");

    @Override
    public Class getViewClass() {
        return drawerLayoutClass;
    }
}
