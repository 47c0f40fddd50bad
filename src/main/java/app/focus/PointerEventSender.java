/*
 * Builds PointerEvent records with fresh ids from raw pointer data, maps the pointer type, expands
 * the view path against the host's current frame, and records each event into the host's event
 * sink.
 */
package app.focus;

import app.layout.EnumChecks;
import app.enums.EnumOrdinals;
import app.events.PointerEvent;
import app.recording.EventRecorder;
import app.rules.RuleFrame;

import java.util.ArrayList;
import java.util.List;

public final class PointerEventSender {
    public final ComposeTouchHandler host;

    public PointerEventSender(ComposeTouchHandler host) {
        this.host = host;
    }


    public static List convertList(List list, RuleFrame frame) {
        // A missing path or a missing frame both give null, so events can still be recorded before
        // any frame arrives.
        return list == null ? null : (frame == null ? null : PathMatcher.expandPath(list, frame, false));
    }

    public final void sendPointerEvent(long startTimestamp, int pointerId, int x, int y,
            int type, boolean isHover, ArrayList path, boolean isEnd) {
        EnumChecks.checkNotNull("type", type);
        int id = EventRecorder.nextId();
        int pointerType;
        // The type's ordinal is looked up in ActionMapping.indexMap. Results 1 and 4 keep their
        // value, 2 and 3 swap, and anything else becomes 5.
        switch (ActionMapping.indexMap[EnumOrdinals.ordinal(type)]) {
            case 1:
                pointerType = 1;
                break;

            case 2:
                pointerType = 3;
                break;

            case 3:
                pointerType = 2;
                break;

            case 4:
                pointerType = 4;
                break;

            default:
                pointerType = 5;
                break;
        }

        List convertedPath = convertList(path, this.host.frame);
        PointerEvent event = new PointerEvent(id, startTimestamp, pointerId, x, y, pointerType, isHover, convertedPath, isEnd);
        EventRecorder.record(this.host.eventSink, event);
    }

}
