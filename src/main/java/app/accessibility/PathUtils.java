package app.accessibility;

import android.graphics.Path;
import android.graphics.RectF;

/** Debug description helpers for [Path]. */
public abstract class PathUtils {

    /** Reused bounds rectangle. */
    public static final RectF scratchBounds = new RectF();

    /**
     * Computes into the shared scratchBounds rectangle, which every call overwrites.
     */
    public static final String describe(Path path) {
        RectF bounds = scratchBounds;
        path.computeBounds(bounds, false);
        return "Path(bounds: " + bounds + ")";
    }
}
