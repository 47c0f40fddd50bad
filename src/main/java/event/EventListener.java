package event;

/**
 * A listener interface that receives events.
 */
public interface EventListener {
  /**
   * Invoked with an event.
   *
   * @param event The {@code Event} that occurred
   */
  void onEvent(Event event);
}
