package app.gestures;

import java.util.ArrayList;

/**
 * A press waiting out the long-press timeout (message what 2).
 */
public final class LongPressRequest {
    public final int pointerId;
    public final ArrayList path;

    public LongPressRequest(int pointerId, ArrayList path) {
        this.pointerId = pointerId;
        this.path = path;
    }
}
