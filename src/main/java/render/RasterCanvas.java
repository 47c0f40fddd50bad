package render;

import android.graphics.Canvas;

/**
 * Software canvas for sampling drawables into small bitmaps; kind tells its user (1: the drawable
 * rasterizer).
 */
public class RasterCanvas extends Canvas {
    public final int kind;

    public RasterCanvas(int kind) {
        this.kind = kind;
    }
}
