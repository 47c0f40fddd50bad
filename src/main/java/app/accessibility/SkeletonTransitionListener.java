package app.accessibility;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

/**
 * Marks a layout transition as seen by the capture, so each transition gets one such listener.
 * It takes no action on the transition's steps.
 */
public final class SkeletonTransitionListener implements LayoutTransition.TransitionListener {
    @Override
    public void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
    }

    @Override
    public void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
    }
}
