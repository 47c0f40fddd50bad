/*
 * Matches the internal platform class found by name as ButtonBarLayout and otherwise behaves
 * exactly as LinearLayoutType.
 */
package app.accessibility;

import reflection.ReflectionUtils;

public final class ButtonBarLayoutDescriptor extends LinearLayoutType {

    public final Class viewClass = ReflectionUtils.findClass("com.android.internal.widget.ButtonBarLayout");

    @Override
    public Class getViewClass() {
        return viewClass;
    }
}
