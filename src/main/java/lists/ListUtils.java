package lists;

import android.graphics.Color;

import java.util.List;

/** Colours sent from the Dart side as lists. */
public final class ListUtils {

    /** Packs [red, blue, green], as the Dart side sends it, into an opaque colour. */
    public static int toColor(List<Integer> rgb) {
        return Color.rgb(rgb.get(0), rgb.get(2), rgb.get(1));
    }
}
