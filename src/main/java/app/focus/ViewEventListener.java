package app.focus;

import android.view.MotionEvent;
import android.view.View;

import app.rules.RuleFrame;

/**
 * Receives the recorder's root-view events; each listener overrides the ones it needs and records
 * into its event sink.
 */
public abstract class ViewEventListener {
    public final EventSink eventSink;

    public ViewEventListener(EventSink eventSink) {
        this.eventSink = eventSink;
    }

    public void onFrameChanged(RuleFrame frame) {
    }

    public void onTouchEvent(View rootView, MotionEvent event) {
    }

    public void onTouchTarget(View rootView, View targetView, MotionEvent event) {
    }

    public void onViewAttached(View rootView) {
    }
}
