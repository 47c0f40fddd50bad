package app.focus;

/**
 * Maps the pointer-type ordinal (finger, mouse, stylus, eraser, unknown) to its case in
 * PointerEventSender; 0 means no case of its own.
 */
public final class ActionMapping {
    public static final int[] indexMap = {1, 2, 3, 4, 0};

    private ActionMapping() {
    }
}
