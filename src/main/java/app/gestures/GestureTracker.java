/*
 * Keeps one root view's gesture state in public fields that touch handling reads and changes.
 * trackPointer stores pointers by id with a tool-type code. Delayed messages are turned into tap,
 * double-tap or long-press events on the main looper, each with a fresh id and a converted path,
 * and recorded into the host's sink.
 */
package app.gestures;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import app.events.DoubleTapEvent;
import app.events.LongPressEvent;
import app.events.TapEvent;
import app.focus.ComposeTouchHandler;
import app.focus.PointerEventSender;
import app.recording.EventRecorder;
import app.state.PinchState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Gesture state of one root view: the tracked pointers, tap and long-press candidacy, and the
 * rotation and pinch totals. Its handler records the tap, double-tap and long-press requests
 * that ComposeTouchHandler queues once their timeouts pass.
 */
public final class GestureTracker implements Handler.Callback {
    /**
     * Keyed by pointer id, so a new down with a reused id overwrites the old state.
     */
    public final HashMap<Integer, PointerState> activePointers = new HashMap<>();
    public final PointerEventSender sender;
    public final ArrayList<Integer> tapPointerIds = new ArrayList<>();
    public final ViewConfiguration viewConfiguration;
    /**
     * Bound to the main looper with this object as its callback, so queued requests run in
     * handleMessage on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    public boolean tapCandidate;
    public boolean longPressCandidate;
    public boolean doubleTapCandidate;
    public float downX;
    public float downY;
    public long downTime;
    public long lastTapTime;
    public RotationState rotationState;
    public PinchState pinchState;

    public GestureTracker(Context context, PointerEventSender sender) {
        this.sender = sender;
        this.viewConfiguration = ViewConfiguration.get(context);
    }

    /**
     * Starts tracking the pointer at the action index at its screen position; a tracked pointer of
     * the same id is replaced.
     */
    public PointerState trackPointer(MotionEvent event, float offsetX, float offsetY) {
        int index = event.getActionIndex();
        int type;
        // Codes 1 to 4 stand for finger, mouse, stylus and eraser; any other tool, unknown
        // included, gets 5.
        switch (event.getToolType(index)) {
            case MotionEvent.TOOL_TYPE_FINGER:
                type = 1;
                break;
            case MotionEvent.TOOL_TYPE_MOUSE:
                type = 2;
                break;
            case MotionEvent.TOOL_TYPE_STYLUS:
                type = 3;
                break;
            case MotionEvent.TOOL_TYPE_ERASER:
                type = 4;
                break;
            default:
                type = 5;
                break;
        }
        // Positions are cast to int after the offset is added, which truncates toward zero: x 10.7
        // with offset 100 gives 110.
        PointerState state = new PointerState(event.getPointerId(index),
                (int) (event.getX(index) + offsetX), (int) (event.getY(index) + offsetY), type);
        activePointers.put(state.id, state);
        return state;
    }

    /**
     * The mean screen position of the pointers that stay down (a lifting pointer is left out), or
     * null when none does.
     */
    public static PointF focusPoint(MotionEvent event, float offsetX, float offsetY) {
        boolean pointerUp = EventRecorder.isPointerUp(event);
        // -1 matches no index, so every pointer counts unless this event lifts one.
        int skip = pointerUp ? event.getActionIndex() : -1;
        float sumX = 0.0F;
        float sumY = 0.0F;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != skip) {
                sumX += event.getX(i);
                sumY += event.getY(i);
                count++;
            }
        }
        // This happens when the only pointer is the one lifting; returning null avoids dividing by
        // zero.
        if (count == 0) {
            return null;
        }
        // The offset is added after averaging: pointers at x 10 and 30 with offset 5 give 25.
        return new PointF(sumX / count + offsetX, sumY / count + offsetY);
    }

    @Override
    public boolean handleMessage(Message message) {
        ComposeTouchHandler host = sender.host;
        Object event;
        switch (message.what) {
            case 0: {
                TapRequest request = (TapRequest) message.obj;
                event = new TapEvent(EventRecorder.nextId(), request.time, request.pointerId,
                        convert(request.path), request.target);
                break;
            }
            case 1: {
                DoubleTapRequest request = (DoubleTapRequest) message.obj;
                event = new DoubleTapEvent(EventRecorder.nextId(), request.time, request.pointerIds,
                        convert(request.path), request.target);
                break;
            }
            case 2: {
                LongPressRequest request = (LongPressRequest) message.obj;
                // Unlike the two tap cases, the long-press time is taken when the timeout fires,
                // not from the request.
                event = new LongPressEvent(EventRecorder.nextId(), System.currentTimeMillis(),
                        request.pointerId, convert(request.path));
                break;
            }
            default:
                // Unknown message codes are reported as unhandled and record nothing.
                return false;
        }
        // The event goes to the sink of whichever host is current when the message runs.
        EventRecorder.record(host.eventSink, event);
        return true;
    }

    private List convert(ArrayList path) {
        // Uses the host's frame at handling time, which may differ from the frame when the request
        // was queued.
        return PointerEventSender.convertList(path, sender.host.frame);
    }
}
