package app.accessibility;

import android.widget.FrameLayout;

import skeleton.ViewDescriptor;

/**
 * Handler for FrameLayout and the frame layouts without one of their own.
 */
public class FrameDescriptor extends ViewDescriptor {
    @Override
    public Class getViewClass() {
        return FrameLayout.class;
    }
}
