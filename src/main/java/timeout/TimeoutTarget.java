package timeout;

/** Told by a TimeoutWatcher when its latch was not released in time. */
public interface TimeoutTarget {
    void onTimeout();
}
