/*
 * Calls the dispatcher's sendPointerEvent directly on a ComposeTouchHandler and checks the
 * PointerEvents it records: the mapping of type codes, ids that go up by one per event, when the
 * path is copied, and the rejection of type 0.
 */
package app.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import app.events.PointerEvent;
import app.rules.RuleFrame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PointerEventSenderTest {
    private final List<Object> events = new ArrayList<>();
    private final ComposeTouchHandler host = new ComposeTouchHandler(events::add);

    @Test
    public void pointerTypesMapToRecordedCodesWithFreshIds() {
        // Types 1 to 5 are recorded as 1, 3, 2, 4, 5. Each call takes the next id, so the fifth id
        // is the first plus 4.
        for (int type = 1; type <= 5; type++) {
            host.dispatcher.sendPointerEvent(5L, 3, 1, 2, type, false, null, false);
        }
        int[] expected = {1, 3, 2, 4, 5};
        for (int i = 0; i < 5; i++) {
            assertEquals(expected[i], ((PointerEvent) events.get(i)).pointerType);
        }
        assertEquals(((PointerEvent) events.get(0)).id + 4, ((PointerEvent) events.get(4)).id);
    }

    @Test
    public void pathIsCopiedOnlyUnderAFrameAndAMissingTypeFails() {
        ArrayList<Object> path = new ArrayList<>(Arrays.asList(new ElementNodeInfo(0, "FrameLayout", null)));
        // convertList gives null when either the frame or the path is missing.
        assertNull(PointerEventSender.convertList(path, null));
        assertNull(PointerEventSender.convertList(null, new RuleFrame()));
        host.onFrameChanged(new RuleFrame());
        // With a frame set, the recorded path is a copy: equal to the list passed in but not the
        // same object.
        host.dispatcher.sendPointerEvent(5L, 3, 1, 2, 1, true, path, true);
        PointerEvent event = (PointerEvent) events.get(0);
        assertEquals(path, event.path);
        assertNotSame(path, event.path);
        try {
            // Type 0 fails with NullPointerException before anything is recorded, so only the
            // earlier event remains.
            host.dispatcher.sendPointerEvent(5L, 3, 1, 2, 0, false, null, false);
            throw new AssertionError("type 0 accepted");
        } catch (NullPointerException expectedFailure) {
            assertEquals(1, events.size());
        }
    }
}
