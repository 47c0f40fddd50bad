/*
 * Makes the handler answer for AppCompatImageButton, resolved by name when the handler is built,
 * while its behaviour comes from ImageButtonType.
 */
package app.accessibility;

import reflection.ReflectionUtils;

/**
 * Handler for AppCompatImageButton, found by name.
 */
public class ClassLookupDescriptor extends ImageButtonType {
    public final Class viewClass = ReflectionUtils.findClass("androidx.appcompat.widget.AppCompatImageButton");

    @Override
    public Class getViewClass() {
        return viewClass;
    }
}
