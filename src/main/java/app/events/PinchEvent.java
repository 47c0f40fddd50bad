package app.events;

import java.util.List;

/**
 * The running pinch total in pixels of distance to the centre; end closes the gesture.
 */
public final class PinchEvent {
    public final int id;
    public final long time;
    public final int[] pointerIds;
    public final List path;
    public final int centerX;
    public final int centerY;
    public final int distance;
    public final boolean end;

    public PinchEvent(int id, long time, int[] pointerIds, List path, int centerX, int centerY, int distance, boolean end) {
        this.id = id;
        this.time = time;
        this.pointerIds = pointerIds;
        this.path = path;
        this.centerX = centerX;
        this.centerY = centerY;
        this.distance = distance;
        this.end = end;
    }
}
