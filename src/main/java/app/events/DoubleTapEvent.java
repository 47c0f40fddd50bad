package app.events;

import java.util.List;

/**
 * A second tap within the double-tap timeout; the ids of both taps.
 */
public final class DoubleTapEvent {
    public final int id;
    public final long time;
    public final int[] pointerIds;
    public final List path;
    public final InputTarget target;

    public DoubleTapEvent(int id, long time, int[] pointerIds, List path, InputTarget target) {
        this.id = id;
        this.time = time;
        this.pointerIds = pointerIds;
        this.path = path;
        this.target = target;
    }
}
