/*
 * Immutable gesture record: event id, time, the pointer ids involved, a view path, the rotation
 * centre, the angle and an end flag, each set once in the constructor.
 */
package app.events;

import java.util.List;

/**
 * The running rotation total in degrees around the centre; end closes the gesture.
 */
public final class RotationEvent {
    public final int id;
    public final long time;
    public final int[] pointerIds;
    public final List path;
    public final int centerX;
    public final int centerY;
    public final float angle;
    public final boolean end;

    public RotationEvent(int id, long time, int[] pointerIds, List path, int centerX, int centerY, float angle, boolean end) {
        this.id = id;
        this.time = time;
        this.pointerIds = pointerIds;
        this.path = path;
        this.centerX = centerX;
        this.centerY = centerY;
        this.angle = angle;
        this.end = end;
    }
}
