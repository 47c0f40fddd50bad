/*
 * Records the drawing a view performs as a list of BoundsInfo entries instead of pixels. Transform
 * calls update a local-to-device matrix and clip calls update a device-space rect, and save and
 * restore push and pop both on parallel stacks. Most draw calls funnel into recordPaint,
 * recordText or recordBitmap, which map the area through the matrix in record and trim it to the
 * clip in recordDevice before appending. drawPaint and drawColor go straight to recordDevice with
 * the clip itself. Nothing here empties recordedSkeletons, so the owner reads and clears it after
 * each pass.
 */
package app.accessibility;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.text.MeasuredText;
import android.util.Log;

import java.util.ArrayList;

import app.core.Colors;
import model.BoundsInfo;
import model.ShadowSpec;

/**
 * Canvas that draws nothing and records every draw call as a BoundsInfo: the drawn area mapped
 * through the current matrix and trimmed to the current clip, with the colour the paint gives.
 * The matrix and clip are kept here, so it works without a bitmap.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ShapeRecordingCanvas extends Canvas {
    // Checked with Log.isLoggable before any verbose message is built, so the describe strings are
    // only made when verbose logging is on for this tag.
    public static final String TAG = "LoggingSkeletonCanvas";
    // Grows with each visible draw call; the owner must clear it between passes.
    public final ArrayList<BoundsInfo> recordedSkeletons = new ArrayList<>();
    // Parallel stacks: entry i of each holds the matrix and clip saved by the i-th unmatched save,
    // so both always have the same length.
    private final ArrayList<Matrix> savedMatrices = new ArrayList<>();
    private final ArrayList<RectF> savedClips = new ArrayList<>();
    // Current local-to-device matrix; it starts as identity.
    private Matrix matrix = new Matrix();
    /** Clip in device space; null while nothing clips. */
    private RectF clip;

    // Aliases for save and restoreToCount, with the same counting.
    public int saveState() {
        return save();
    }

    public void restoreState(int saveCount) {
        restoreToCount(saveCount);
    }

    @Override
    public int save() {
        // Copies are pushed because translate and clipRect change matrix and clip in place;
        // without them, later calls would alter a saved state.
        savedMatrices.add(new Matrix(matrix));
        savedClips.add(clip == null ? null : new RectF(clip));
        // Returns the stack size after the push, which equals getSaveCount before it, so
        // restoreToCount with this value returns to the state before this save; the first save on
        // a fresh canvas returns 1.
        return savedMatrices.size();
    }

    @Override
    public int save(int saveFlags) {
        return save();
    }

    // No offscreen layer exists here. The bounds, paint and alpha are ignored and only the matrix
    // and clip are pushed, so drawing inside a layer is recorded as if drawn directly.
    @Override
    public int saveLayer(RectF bounds, Paint paint) {
        return save();
    }

    @Override
    public int saveLayer(RectF bounds, Paint paint, int saveFlags) {
        return save();
    }

    @Override
    public int saveLayer(float left, float top, float right, float bottom, Paint paint, int saveFlags) {
        return save();
    }

    @Override
    public int saveLayerAlpha(RectF bounds, int alpha, int saveFlags) {
        return save();
    }

    @Override
    public int saveLayerAlpha(float left, float top, float right, float bottom, int alpha, int saveFlags) {
        return save();
    }

    @Override
    public int saveLayer(float left, float top, float right, float bottom, Paint paint) {
        return save();
    }

    @Override
    public int saveLayerAlpha(RectF bounds, int alpha) {
        return save();
    }

    @Override
    public int saveLayerAlpha(float left, float top, float right, float bottom, int alpha) {
        return save();
    }

    @Override
    public void restore() {
        int last = savedMatrices.size() - 1;
        // A restore with nothing saved throws, as the platform canvas does on underflow.
        if (last < 0) {
            throw new IllegalStateException("Underflow in restore");
        }
        matrix = savedMatrices.remove(last);
        clip = savedClips.remove(last);
    }

    @Override
    public int getSaveCount() {
        // The +1 counts the base state, so a fresh canvas reports 1.
        return savedMatrices.size() + 1;
    }

    @Override
    public void restoreToCount(int saveCount) {
        // Pops until the stack is smaller than saveCount. Example: after three saves the size is
        // 3, and restoreToCount(2) pops twice, leaving the state after the first save. A count of
        // 0 or less is treated as 1 and empties the stack without underflow.
        while (savedMatrices.size() >= Math.max(saveCount, 1)) {
            restore();
        }
    }

    @Override
    public void translate(float dx, float dy) {
        // Pre-multiplying makes each new transform act first, in the current local space, as
        // nested view offsets need; translate(10,0) then scale(2,2) maps local (5,0) to device
        // (20,0).
        matrix.preTranslate(dx, dy);
    }

    @Override
    public void scale(float sx, float sy) {
        matrix.preScale(sx, sy);
    }

    @Override
    public void rotate(float degrees) {
        matrix.preRotate(degrees);
    }

    @Override
    public void skew(float sx, float sy) {
        matrix.preSkew(sx, sy);
    }

    @Override
    public void concat(Matrix other) {
        // A null matrix is ignored rather than resetting the transform.
        if (other != null) {
            matrix.preConcat(other);
        }
    }

    @Override
    public void setMatrix(Matrix other) {
        // Null resets to identity; otherwise a copy is kept, so later changes to the caller's
        // matrix don't reach this canvas.
        matrix = other == null ? new Matrix() : new Matrix(other);
    }

    @Override
    public void getMatrix(Matrix ctm) {
        ctm.set(matrix);
    }

    @Override
    public boolean clipRect(RectF rect, Region.Op op) {
        // Only an intersecting clip narrows the area; a difference leaves it as it is.
        if (EnumMaps.$SwitchMap$android$graphics$Region$Op[op.ordinal()] != 1) {
            // The clip is left untouched, and the return value only reports whether it is already
            // empty.
            return !isClipEmpty();
        }
        return clipRect(rect);
    }

    @Override
    public boolean clipRect(Rect rect, Region.Op op) {
        return clipRect(new RectF(rect), op);
    }

    @Override
    public boolean clipRect(float left, float top, float right, float bottom, Region.Op op) {
        return clipRect(new RectF(left, top, right, bottom), op);
    }

    @Override
    public boolean clipRect(RectF rect) {
        // The rect is copied because mapRect works in place; under rotation the device clip
        // becomes the bounding box of the rotated rect. Example: after translate(10,0),
        // clipRect(0,0,50,50) gives a device clip of (10,0,60,50).
        RectF mapped = new RectF(rect);
        matrix.mapRect(mapped);
        // The first clip is taken whole and later ones intersect with it. A disjoint one leaves an
        // empty clip, which stays empty until a restore because intersecting with an empty rect
        // fails again.
        if (clip == null) {
            clip = mapped;
        } else if (!clip.intersect(mapped)) {
            clip.setEmpty();
        }
        return !isClipEmpty();
    }

    @Override
    public boolean clipRect(Rect rect) {
        return clipRect(new RectF(rect));
    }

    @Override
    public boolean clipRect(float left, float top, float right, float bottom) {
        return clipRect(new RectF(left, top, right, bottom));
    }

    @Override
    public boolean clipRect(int left, int top, int right, int bottom) {
        return clipRect(new RectF(left, top, right, bottom));
    }

    @Override
    public boolean clipPath(Path path) {
        // A path clip is approximated by the path's bounding box, so a curved clip counts as its
        // enclosing rect.
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        return clipRect(bounds);
    }

    @Override
    public boolean clipOutRect(RectF rect) {
        return !isClipEmpty();
    }

    @Override
    public boolean clipOutRect(Rect rect) {
        return !isClipEmpty();
    }

    @Override
    public boolean clipOutRect(float left, float top, float right, float bottom) {
        return !isClipEmpty();
    }

    @Override
    public boolean clipOutRect(int left, int top, int right, int bottom) {
        return !isClipEmpty();
    }

    @Override
    public boolean clipOutPath(Path path) {
        return !isClipEmpty();
    }

    @Override
    public boolean getClipBounds(Rect bounds) {
        // With no clip, reports a fixed box of ±100000, so callers that cull against the clip
        // bounds still draw everything.
        if (clip == null) {
            bounds.set(-100000, -100000, 100000, 100000);
            return true;
        }
        // The device-space clip is mapped back through the inverse matrix into the caller's local
        // space; if the matrix can't be inverted, the device rect is used as is.
        Matrix inverse = new Matrix();
        RectF local = new RectF(clip);
        if (matrix.invert(inverse)) {
            inverse.mapRect(local);
        }
        // roundOut moves fractional edges outward, so the reported bounds never cut into the clip.
        local.roundOut(bounds);
        return !bounds.isEmpty();
    }

    @Override
    public boolean quickReject(RectF rect) {
        // Never rejects, so views that test before drawing still issue every draw call; each is
        // then kept or dropped by the clip in recordDevice.
        return false;
    }

    @Override
    public boolean quickReject(float left, float top, float right, float bottom) {
        return false;
    }

    @Override
    public boolean quickReject(Path path) {
        return false;
    }

    @Override
    public boolean quickReject(RectF rect, EdgeType type) {
        return false;
    }

    @Override
    public boolean quickReject(float left, float top, float right, float bottom, EdgeType type) {
        return false;
    }

    @Override
    public boolean quickReject(Path path, EdgeType type) {
        return false;
    }

    // A null clip means unclipped, not empty, so draws made before any clipRect are kept.
    private boolean isClipEmpty() {
        return clip != null && clip.isEmpty();
    }

    @Override
    public void drawRect(RectF rect, Paint paint) {
        drawRect(rect.left, rect.top, rect.right, rect.bottom, paint);
    }

    @Override
    public void drawRect(Rect rect, Paint paint) {
        drawRect(rect.left, rect.top, rect.right, rect.bottom, paint);
    }

    @Override
    public void drawRect(float left, float top, float right, float bottom, Paint paint) {
        recordPaint(left, top, right, bottom, paint, 0, null);
    }

    @Override
    public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
        drawRoundRect(rect.left, rect.top, rect.right, rect.bottom, rx, ry, paint);
    }

    @Override
    public void drawRoundRect(float left, float top, float right, float bottom, float rx, float ry, Paint paint) {
        // Only a non-zero corner radius marks the shape as rounded (1); square corners record as a
        // plain rect (0), the same as drawRect.
        recordPaint(left, top, right, bottom, paint, rx > 0 || ry > 0 ? 1 : 0, null);
    }

    @Override
    public void drawOval(RectF oval, Paint paint) {
        drawOval(oval.left, oval.top, oval.right, oval.bottom, paint);
    }

    @Override
    public void drawOval(float left, float top, float right, float bottom, Paint paint) {
        recordPaint(left, top, right, bottom, paint, 1, null);
    }

    @Override
    public void drawCircle(float cx, float cy, float radius, Paint paint) {
        // The circle is recorded as its bounding square, marked as rounded; centre (50,50) with
        // radius 10 gives (40,40,60,60).
        recordPaint(cx - radius, cy - radius, cx + radius, cy + radius, paint, 1, null);
    }

    @Override
    public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
        drawArc(oval.left, oval.top, oval.right, oval.bottom, startAngle, sweepAngle, useCenter, paint);
    }

    @Override
    public void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle,
                        boolean useCenter, Paint paint) {
        // The angles and useCenter are ignored and the whole oval's bounds are recorded, so a
        // short arc counts as the full oval.
        recordPaint(left, top, right, bottom, paint, 1, null);
    }

    @Override
    public void drawPath(Path path, Paint paint) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, "drawPath(" + PathUtils.describe(path) + ", " + PaintUtils.describe(paint) + ")");
        }
        // The bounds stay in local space here, since record maps them through the matrix later,
        // while the copy of the path is transformed now.
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        // The recorded path is a copy in root space, as the bounds are; the view's own path stays as it is.
        Path mapped = new Path(path);
        mapped.transform(matrix);
        // A path that is an axis-aligned rect records as shape 0; any other path records as 1,
        // together with its mapped copy.
        recordPaint(bounds.left, bounds.top, bounds.right, bounds.bottom, paint, path.isRect(null) ? 0 : 1, mapped);
    }

    @Override
    public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
        // min and max order the endpoints, so a line drawn right-to-left or bottom-to-top gives
        // the same box. A horizontal line has zero height and is widened in recordPaint only when
        // the paint style isn't FILL.
        recordPaint(Math.min(startX, stopX), Math.min(startY, stopY), Math.max(startX, stopX),
            Math.max(startY, stopY), paint, 0, null);
    }

    @Override
    public void drawLines(float[] points, int offset, int count, Paint paint) {
        // Reads the points in groups of four from offset and ignores a trailing group shorter than
        // four; offset 0 with count 10 draws two lines from points 0–7 and skips 8–9.
        for (int i = offset; i + 3 < offset + count; i += 4) {
            drawLine(points[i], points[i + 1], points[i + 2], points[i + 3], paint);
        }
    }

    @Override
    public void drawLines(float[] points, Paint paint) {
        drawLines(points, 0, points.length, paint);
    }

    @Override
    public void drawPaint(Paint paint) {
        Colors colors = colorsOf(paint);
        // drawPaint has no bounds of its own, so it fills the current clip, and without a clip
        // nothing is recorded. The clip is copied because recordDevice intersects its area in
        // place.
        if (clip != null && colors != null) {
            recordDevice(1, new RectF(clip), colors, 0, null, paint);
        }
    }

    @Override
    public void drawColor(int color) {
        drawColor(color, PorterDuff.Mode.SRC_OVER);
    }

    @Override
    public void drawColor(int color, PorterDuff.Mode mode) {
        // CLEAR (1) wipes and DST (3) keeps what is there: neither paints a colour.
        int index = PorterDuffModeIndex.$SwitchMap$android$graphics$PorterDuff$Mode[mode.ordinal()];
        // Also skipped when there is no clip or the colour is fully transparent; no paint is
        // passed, so no shadow tone is taken.
        if (clip != null && index != 1 && index != 3 && Color.alpha(color) != 0) {
            recordDevice(1, new RectF(clip), new Colors(color), 0, null, null);
        }
    }

    @Override
    public void drawARGB(int a, int r, int g, int b) {
        drawColor(Color.argb(a, r, g, b));
    }

    @Override
    public void drawRGB(int r, int g, int b) {
        drawColor(Color.rgb(r, g, b));
    }

    @Override
    public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
        // The area is the bitmap's own size placed at (left, top) in local space.
        recordBitmap(bitmap, new RectF(left, top, left + bitmap.getWidth(), top + bitmap.getHeight()), paint);
    }

    @Override
    public void drawBitmap(Bitmap bitmap, Rect src, RectF dst, Paint paint) {
        // Only the destination rect matters; the source sub-rect is ignored, so the colours come
        // from the whole bitmap.
        recordBitmap(bitmap, new RectF(dst), paint);
    }

    @Override
    public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
        recordBitmap(bitmap, new RectF(dst), paint);
    }

    @Override
    public void drawBitmap(Bitmap bitmap, Matrix bitmapMatrix, Paint paint) {
        RectF area = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The bitmap's own matrix places it in local space, and record then applies the canvas
        // matrix.
        bitmapMatrix.mapRect(area);
        recordBitmap(bitmap, area, paint);
    }

    @Override
    public void drawText(String text, float x, float y, Paint paint) {
        drawText(text, 0, text.length(), x, y, paint);
    }

    @Override
    public void drawText(String text, int start, int end, float x, float y, Paint paint) {
        // Only the measured width is used; the characters themselves are not recorded.
        recordText(paint.measureText(text, start, end), x, y, paint);
    }

    @Override
    public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
        recordText(paint.measureText(text, start, end), x, y, paint);
    }

    @Override
    public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
        recordText(paint.measureText(text, index, count), x, y, paint);
    }

    @Override
    public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd, float x, float y,
                            boolean isRtl, Paint paint) {
        recordText(paint.measureText(text, start, end), x, y, paint);
    }

    @Override
    public void drawTextRun(char[] text, int index, int count, int contextIndex, int contextCount, float x, float y,
                            boolean isRtl, Paint paint) {
        recordText(paint.measureText(text, index, count), x, y, paint);
    }

    @Override
    public void drawTextRun(MeasuredText text, int start, int end, int contextStart, int contextEnd, float x, float y,
                            boolean isRtl, Paint paint) {
        // The width comes from the measured text itself, without measuring again through the
        // paint.
        recordText(text.getWidth(start, end), x, y, paint);
    }

    @Override
    public void drawPatch(NinePatch patch, Rect dst, Paint paint) {
        // Nine-patch stretching is ignored: the colours come from the whole patch bitmap and the
        // area is the destination rect.
        recordBitmap(patch.getBitmap(), new RectF(dst), paint);
    }

    @Override
    public void drawPatch(NinePatch patch, RectF dst, Paint paint) {
        recordBitmap(patch.getBitmap(), new RectF(dst), paint);
    }

    /** A text run: its width placed by the paint's alignment, from ascent to descent around the baseline. */
    private void recordText(float width, float x, float y, Paint paint) {
        float left;
        // Case 2 centres the run on x, case 3 ends it at x, and any other alignment starts it at
        // x; a width of 40 at x 100 gives a left edge of 80, 60 or 100.
        switch (EnumMaps.$SwitchMap$android$graphics$Paint$Align[paint.getTextAlign().ordinal()]) {
            case 2:
                left = x - width / 2;
                break;
            case 3:
                left = x - width;
                break;
            default:
                left = x;
        }
        // Ascent is negative, so y + ascent lies above the baseline and y + descent below it.
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int color = PaintUtils.getRenderedColor(paint);
        // Transparent text or a run with no width records nothing.
        if (Color.alpha(color) != 0 && width > 0) {
            record(2, new RectF(left, y + metrics.ascent, left + width, y + metrics.descent), new Colors(color), 0, null, paint);
        }
    }

    private void recordBitmap(Bitmap bitmap, RectF area, Paint paint) {
        // The colours are the distinct colours of the whole bitmap drawn through the paint, with
        // colours whose channels are each within 30 merged; the cell grid is not kept.
        record(3, area, BitmapProcessor.extractColors(bitmap, 0, 0, true, paint, false, 30), 0, null, paint);
    }

    /** A shape filled or stroked with the paint; strokes widen it by half the stroke width. */
    private void recordPaint(float left, float top, float right, float bottom, Paint paint, int shape, Object path) {
        if (Log.isLoggable(TAG, Log.VERBOSE) && path == null) {
            Log.v(TAG, "draw([" + left + ", " + top + ", " + right + ", " + bottom + "], " + PaintUtils.describe(paint) + ")");
        }
        Colors colors = colorsOf(paint);
        if (colors == null) {
            return;
        }
        // min and max normalise reversed edges, so a rect given right-to-left still records a
        // positive width.
        RectF area = new RectF(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
        if (paint.getStyle() != Paint.Style.FILL) {
            // Both stroke and fill-and-stroke widen the area, and a hairline (width 0) counts as
            // 1. Example: a 4px stroke around (0,0,10,10) records (-2,-2,12,12).
            float half = Math.max(paint.getStrokeWidth(), 1f) / 2;
            area.inset(-half, -half);
        }
        record(1, area, colors, shape, path, paint);
    }

    /** The paint's colour, or null when it paints nothing visible. */
    private static Colors colorsOf(Paint paint) {
        int color = PaintUtils.getRenderedColor(paint);
        return Color.alpha(color) == 0 ? null : new Colors(color);
    }

    private void record(int kind, RectF local, Colors colors, int shape, Object path, Paint paint) {
        // mapRect replaces local with the bounding box of its mapped corners, in place, which is
        // why every caller passes a fresh rect.
        matrix.mapRect(local);
        recordDevice(kind, local, colors, shape, path, paint);
    }

    private void recordDevice(int kind, RectF area, Colors colors, int shape, Object path, Paint paint) {
        // intersect trims area to the clip in place; a draw wholly outside the clip, or any draw
        // under an empty clip, is dropped.
        if (clip != null && !area.intersect(clip)) {
            return;
        }
        Rect bounds = new Rect();
        // roundOut takes the whole pixels that cover the area; a rect still empty after rounding,
        // such as one with zero width, is dropped.
        area.roundOut(bounds);
        if (bounds.isEmpty()) {
            return;
        }
        // Draws without a paint, such as drawColor, and paints whose shadow tone is 0 carry no
        // ShadowSpec.
        int tone = paint == null ? 0 : PaintUtils.getShadowTone(paint);
        recordedSkeletons.add(new BoundsInfo(kind, colors, shape, bounds, path, tone == 0 ? null : new ShadowSpec(tone), colors.isOpaque()));
    }
}
