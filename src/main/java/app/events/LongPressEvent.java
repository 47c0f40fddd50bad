package app.events;

import java.util.List;

/**
 * A press held past the long-press timeout within the touch slop.
 */
public final class LongPressEvent {
    public final int id;
    public final long time;
    public final int pointerId;
    public final List path;

    public LongPressEvent(int id, long time, int pointerId, List path) {
        this.id = id;
        this.time = time;
        this.pointerId = pointerId;
        this.path = path;
    }
}
