/*
 * Holds the time, both pointer ids, the collected view path and the target until
 * GestureTracker.handleMessage turns them into a DoubleTapEvent.
 */
package app.gestures;

import app.events.InputTarget;

import java.util.ArrayList;

/**
 * A double tap waiting out the double-tap timeout (message what 1).
 */
public final class DoubleTapRequest {
    public final long time;
    public final int[] pointerIds;
    public final ArrayList path;
    public final InputTarget target;

    public DoubleTapRequest(long time, int[] pointerIds, ArrayList path, InputTarget target) {
        this.time = time;
        this.pointerIds = pointerIds;
        this.path = path;
        this.target = target;
    }
}
