package app.gestures;

/**
 * A tracked pointer: id, last recorded screen position and pointer type (finger 1, mouse 2,
 * stylus 3, eraser 4, unknown 5).
 */
public final class PointerState {
    public int id;
    public int x;
    public int y;
    public int type;

    public PointerState(int id, int x, int y, int type) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.type = type;
    }
}
