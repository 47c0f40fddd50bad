package app.focus;

/**
 * Receives every recorded event.
 */
public interface EventSink {
    void onEvent(Object event);
}
