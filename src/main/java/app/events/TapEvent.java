package app.events;

import java.util.List;

/**
 * A tap that no second tap followed within the double-tap timeout.
 */
public final class TapEvent {
    public final int id;
    public final long time;
    public final int pointerId;
    public final List path;
    public final InputTarget target;

    public TapEvent(int id, long time, int pointerId, List path, InputTarget target) {
        this.id = id;
        this.time = time;
        this.pointerId = pointerId;
        this.path = path;
        this.target = target;
    }
}
