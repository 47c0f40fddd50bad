package app.events;

import java.util.List;

/**
 * A pointer going down, moving or lifting (end), or a hover pointer; x and y on the screen. The path is null before the first frame.
 */
public final class PointerEvent {
    public final int id;
    public final long time;
    public final int pointerId;
    public final int x;
    public final int y;
    public final int pointerType;
    public final boolean hover;
    public final List path;
    public final boolean end;

    public PointerEvent(int id, long time, int pointerId, int x, int y, int pointerType, boolean hover, List path, boolean end) {
        this.id = id;
        this.time = time;
        this.pointerId = pointerId;
        this.x = x;
        this.y = y;
        this.pointerType = pointerType;
        this.hover = hover;
        this.path = path;
        this.end = end;
    }
}
