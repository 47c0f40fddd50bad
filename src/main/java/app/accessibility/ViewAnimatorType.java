package app.accessibility;

import android.widget.ViewAnimator;

/**
 * Handler for ViewAnimator, a FrameLayout.
 */
public class ViewAnimatorType extends FrameDescriptor {
    @Override
    public Class getViewClass() {
        return ViewAnimator.class;
    }
}
