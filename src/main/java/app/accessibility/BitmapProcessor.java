package app.accessibility;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.ArrayList;

import app.core.Colors;
import bucket.RgbBucket;

/**
 * Extracts the colours of a bitmap region through a small grid of cells, each the average of the
 * pixels under it. Like the rasterizer, it shares one bitmap, so calls must not overlap.
 */
public abstract class BitmapProcessor {
    /** Cells per side of the colour grid; a region smaller than this gets one cell per pixel. */
    public static final int GRID = 3;
    /** Pixels read per side of a region at most; larger regions are stepped through. */
    public static final int MAX_SAMPLES = 32;
    /** A bitmap drawn with a paint that changes its colours is first drawn here through the paint. */
    public static final Bitmap sharedBitmap = Bitmap.createBitmap(MAX_SAMPLES, MAX_SAMPLES, Bitmap.Config.ARGB_8888);

    /**
     * Colours of the region (0, 0, width, height) of the bitmap, or of the whole bitmap. With keepGrid
     * (bitmaps, gradients) the colours stay in their cells; otherwise it gives the distinct cell colours,
     * where a colour whose channels all lie within tolerance of one already taken is merged into
     * it. An empty region gives Colors.EMPTY.
     */
    public static Colors extractColors(Bitmap bitmap, int width, int height, boolean wholeBitmap, Paint paint,
                                       boolean keepGrid, int tolerance) {
        int w = wholeBitmap ? bitmap.getWidth() : Math.min(width, bitmap.getWidth());
        int h = wholeBitmap ? bitmap.getHeight() : Math.min(height, bitmap.getHeight());
        if (w <= 0 || h <= 0) {
            return Colors.EMPTY;
        }
        if (paint != null && (paint.getColorFilter() != null || paint.getAlpha() != 255)) {
            int sw = Math.min(w, MAX_SAMPLES);
            int sh = Math.min(h, MAX_SAMPLES);
            sharedBitmap.eraseColor(0);
            new Canvas(sharedBitmap).drawBitmap(bitmap, new Rect(0, 0, w, h), new Rect(0, 0, sw, sh), paint);
            bitmap = sharedBitmap;
            w = sw;
            h = sh;
        }
        CellGrid grid = new CellGrid(Math.min(w, GRID), Math.min(h, GRID));
        int stepX = Math.max(1, w / MAX_SAMPLES);
        int stepY = Math.max(1, h / MAX_SAMPLES);
        for (int y = 0; y < h; y += stepY) {
            for (int x = 0; x < w; x += stepX) {
                grid.cells[(y * grid.height / h) * grid.width + x * grid.width / w].add(bitmap.getPixel(x, y));
            }
        }
        int[] cells = new int[grid.cells.length];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = grid.cells[i].average();
        }
        if (keepGrid) {
            return new Colors(grid.width, grid.height, cells);
        }
        ArrayList<Integer> distinct = new ArrayList<>();
        for (int color : cells) {
            boolean merged = false;
            for (int taken : distinct) {
                if (Math.abs(Color.alpha(color) - Color.alpha(taken)) <= tolerance
                    && Math.abs(Color.red(color) - Color.red(taken)) <= tolerance
                    && Math.abs(Color.green(color) - Color.green(taken)) <= tolerance
                    && Math.abs(Color.blue(color) - Color.blue(taken)) <= tolerance) {
                    merged = true;
                    break;
                }
            }
            if (!merged) {
                distinct.add(color);
            }
        }
        int[] colors = new int[distinct.size()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = distinct.get(i);
        }
        return new Colors(colors.length, 1, colors);
    }
}
