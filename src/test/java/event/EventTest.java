/*
 * Checks Event's toString, which names the payload's interface type rather than the anonymous
 * class, followed by the payload's own toString.
 */
package event;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import payloads.EventPayload;

public class EventTest {

    @Test
    public void toStringNamesPayloadType() {
        EventPayload payload = new EventPayload() {
            @Override
            public String toString() {
                return "clicked";
            }
        };
        assertEquals("Event{type: interface payloads.EventPayload, payload: clicked}", new Event(payload).toString());
    }
}
