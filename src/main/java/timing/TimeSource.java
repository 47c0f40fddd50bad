package timing;

/** A clock read in milliseconds. */
public interface TimeSource {
    long currentTime();
}
