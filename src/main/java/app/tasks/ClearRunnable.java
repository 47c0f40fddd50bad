package app.tasks;

import app.events.OrientationEvent;
import app.focus.EventSink;
import app.focus.OrientationWatcher;
import app.recording.EventRecorder;

/**
 * A report posted on an owner's handler; kind tells the owner. Kind 4 records the orientation of an
 * OrientationWatcher when it differs from the one last recorded.
 */
public final class ClearRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final EventSink eventSink;

    public ClearRunnable(Object owner, int kind, EventSink eventSink) {
        this.owner = owner;
        this.kind = kind;
        this.eventSink = eventSink;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                OrientationWatcher watcher = (OrientationWatcher) owner;
                if (watcher.orientation != watcher.appliedOrientation) {
                    watcher.appliedOrientation = watcher.orientation;
                    EventRecorder.record(eventSink, new OrientationEvent(EventRecorder.nextId(),
                            System.currentTimeMillis(), watcher.orientation));
                }
                break;
            }
            default:
                break;
        }
    }
}
