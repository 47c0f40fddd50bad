package app.media;

import android.graphics.Rect;
import android.view.View;

import app.events.InputTarget;

/**
 * Describes the view a touch landed on.
 */
public final class InputTargetFactory {

    private InputTargetFactory() {
    }

    /**
     * The target's class name and bounds relative to the root view, or null when no view was hit.
     */
    public static InputTarget create(View rootView, View targetView) {
        if (targetView == null) {
            return null;
        }
        int[] root = new int[2];
        int[] target = new int[2];
        rootView.getLocationInWindow(root);
        targetView.getLocationInWindow(target);
        int left = target[0] - root[0];
        int top = target[1] - root[1];
        return new InputTarget(targetView.getClass().getName(),
                new Rect(left, top, left + targetView.getWidth(), top + targetView.getHeight()));
    }
}
