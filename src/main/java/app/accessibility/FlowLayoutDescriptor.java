/*
 * Matches the class found by name as FlowLayout and keeps every ViewDescriptor default, overriding
 * only the class.
 */
package app.accessibility;

import reflection.ReflectionUtils;
import skeleton.ViewDescriptor;

public class FlowLayoutDescriptor extends ViewDescriptor {

    public final Class viewClass = ReflectionUtils.findClass("com.google.android.material.internal.FlowLayout");

    @Override
    public Class getViewClass() {
        return viewClass;
    }
}
