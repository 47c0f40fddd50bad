package app.recording;

import android.view.MotionEvent;

import app.focus.EventSink;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Event ids, recording into a sink, and the pointer helpers the touch listeners share.
 */
public final class EventRecorder {
    private static final AtomicInteger lastId = new AtomicInteger();

    private EventRecorder() {
    }

    /** A new id for each recorded event, counting up from 1 in this process. */
    public static int nextId() {
        return lastId.incrementAndGet();
    }

    public static void record(EventSink sink, Object event) {
        sink.onEvent(event);
    }

    public static int actionPointerId(MotionEvent event) {
        return event.getPointerId(event.getActionIndex());
    }

    public static boolean isPointerUp(MotionEvent event) {
        return event.getActionMasked() == MotionEvent.ACTION_POINTER_UP;
    }
}
