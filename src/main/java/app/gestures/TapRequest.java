/*
 * Immutable record of a tap held back while waiting out the double-tap timeout: when it came,
 * which pointer, the path and the view target.
 */
package app.gestures;

import app.events.InputTarget;

import java.util.ArrayList;

/**
 * A tap waiting out the double-tap timeout (message what 0).
 */
public final class TapRequest {
    public final long time;
    public final int pointerId;
    public final ArrayList path;
    public final InputTarget target;

    public TapRequest(long time, int pointerId, ArrayList path, InputTarget target) {
        this.time = time;
        this.pointerId = pointerId;
        this.path = path;
        this.target = target;
    }
}
