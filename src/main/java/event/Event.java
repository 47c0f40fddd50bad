/*
 * Wraps a payload in an untyped data field; toString prints the EventPayload class alongside the
 * stored data.
 */
package event;

import payloads.EventPayload;

/**
 * An event carrying a payload.
 */

public final class Event {
    public final Object data;

        public Event(EventPayload data) {
            this.data = data;
        }

        @Override
        public final String toString() {
            return String.format("Event{type: %s, payload: %s}", EventPayload.class, data);
        }
}
