/*
 * Matches the class found by name as AppCompatImageView, inheriting all other behavior from
 * ImageViewBaseDescriptor.
 */
package app.accessibility;

import reflection.ReflectionUtils;

public class AppCompatImageViewDescriptor extends ImageViewBaseDescriptor {

    public final Class viewClass = ReflectionUtils.findClass("androidx.appcompat.widget.AppCompatImageView");

    @Override
    public Class getViewClass() {
        return viewClass;
    }
}
