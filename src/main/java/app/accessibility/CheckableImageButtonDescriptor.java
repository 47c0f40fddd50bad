/*
 * Matches the class found by name as CheckableImageButton, with every other behavior inherited
 * from ClassLookupDescriptor.
 */
package app.accessibility;

import reflection.ReflectionUtils;

public final class CheckableImageButtonDescriptor extends ClassLookupDescriptor {

    public final Class viewClass = ReflectionUtils.findClass("com.google.android.material.internal.CheckableImageButton");

    @Override
    public Class getViewClass() {
        return viewClass;
    }
}
