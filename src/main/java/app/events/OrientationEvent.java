/*
 * Immutable record of one orientation change: event id, time and the new orientation code.
 */
package app.events;

/**
 * A new screen orientation: portrait 1, landscape 2.
 */
public final class OrientationEvent {
    public final int id;
    public final long time;
    public final int orientation;

    public OrientationEvent(int id, long time, int orientation) {
        this.id = id;
        this.time = time;
        this.orientation = orientation;
    }
}
