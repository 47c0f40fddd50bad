package payloads;

/** The payload an Event carries. */
public interface EventPayload {
}
