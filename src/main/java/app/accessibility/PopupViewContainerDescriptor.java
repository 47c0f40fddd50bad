/*
 * Matches the nested class found by name as PopupWindow$PopupViewContainer and otherwise behaves
 * exactly as FrameDescriptor.
 */
package app.accessibility;

import reflection.ReflectionUtils;

public final class PopupViewContainerDescriptor extends FrameDescriptor {

    public final Class viewClass = ReflectionUtils.findClass("android.widget.PopupWindow$PopupViewContainer");

    @Override
    public Class getViewClass() {
        return viewClass;
    }


}
