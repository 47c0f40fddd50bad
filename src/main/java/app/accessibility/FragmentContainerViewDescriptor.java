/*
 * Matches the class found by name as FragmentContainerView and otherwise behaves exactly as
 * FrameDescriptor.
 */
package app.accessibility;

import reflection.ReflectionUtils;

public final class FragmentContainerViewDescriptor extends FrameDescriptor {


    public final Class viewClass = ReflectionUtils.findClass("androidx.fragment.app.FragmentContainerView");

    @Override
    public Class getViewClass() {
        return viewClass;
    }
}
