/*
 * Reduces a drawable to a set of sampled colors by drawing it into small bitmaps and passing the
 * pixels to BitmapProcessor.extractColors. rasterize first unwraps containers and wrappers, then
 * picks a path by type. A color drawable is read from one pixel and a bitmap drawable is sampled
 * from its own bitmap. Anything else is drawn by drawInto at a small size, and again at a larger
 * size if nothing visible came out. The canvas and bitmaps are static and reused, so each call
 * overwrites the pixels of the one before, and each call's count and elapsed time are added to
 * RenderStats.
 */
package app.accessibility;

import kotlin.jvm.internal.Intrinsics;
import app.core.Colors;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import kotlin.ranges.RangesKt;
import render.RasterCanvas;
import stats.RenderStats;

public abstract class DrawableRasterizer {
    public static final RasterCanvas sharedCanvas;
    /**
     * The 1x1 bitmap serves color drawables, the 6x6 one the first general pass, and the 10x10 one
     * the retry when that pass shows nothing.
     */
    public static final Bitmap pixelBitmap;
    public static final Bitmap generalBitmap;
    public static final Bitmap fallbackBitmap;

    static {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        sharedCanvas = new RasterCanvas(1);
        pixelBitmap = Bitmap.createBitmap(1, 1, config);
        generalBitmap = Bitmap.createBitmap(6, 6, config);
        fallbackBitmap = Bitmap.createBitmap(10, 10, config);
    }

    public static Colors rasterize(Drawable drawable, Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        // The finally block adds the elapsed time even when a return leaves early.
        RenderStats.callCount++;
        long startNanos = System.nanoTime();
        try {
            Drawable updateDrawable = unwrapDrawable(drawable);
            // A null drawable, or a container or wrapper whose current child is null, yields
            // Colors.EMPTY.
            if (updateDrawable == null)
                return Colors.EMPTY;
            if (updateDrawable instanceof ColorDrawable) {
                // A color drawable is sampled from a single pixel
                ColorDrawable colorDrawable = (ColorDrawable) updateDrawable;
                Bitmap bitmap = pixelBitmap;
                // The pixel is cleared first so that a translucent or empty draw does not blend
                // with the previous call's color.
                bitmap.setPixel(0, 0, 0);
                RasterCanvas rasterCanvas = sharedCanvas;
                rasterCanvas.setBitmap(bitmap);
                Rect bounds = colorDrawable.getBounds();
                int save = rasterCanvas.save();
                // Translating by the bounds' top-left puts the drawable's first pixel at (0, 0),
                // wherever the drawable is positioned.
                rasterCanvas.translate(-bounds.left, -bounds.top);
                colorDrawable.draw(rasterCanvas);
                rasterCanvas.restoreToCount(save);
                return new Colors(bitmap.getPixel(0, 0));
            }
            if (updateDrawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) updateDrawable;
                Bitmap bitmap = bitmapDrawable.getBitmap();
                if (bitmap == null)
                    return Colors.EMPTY;
                // The bitmap is sampled as it is, with the drawable's paint; the rect plays no
                // part in this path.
                return BitmapProcessor.extractColors(bitmap, 0, 0, true, bitmapDrawable.getPaint(), true, 30);
            }
            boolean isGradient;
            if (updateDrawable instanceof GradientDrawable) {
                isGradient = true;
            } else if (updateDrawable instanceof LayerDrawable) {
                // Layers count as gradient only when every non-mask layer is a GradientDrawable
                LayerDrawable layerDrawable = (LayerDrawable) updateDrawable;
                isGradient = true;
                int numberOfLayers = layerDrawable.getNumberOfLayers();
                for (int i = 0; i < numberOfLayers; i++) {
                    if (layerDrawable.getId(i) != android.R.id.mask
                            && !(layerDrawable.getDrawable(i) instanceof GradientDrawable)) {
                        isGradient = false;
                        break;
                    }
                }
            } else {
                isGradient = false;
            }

            Bitmap bitmapGeneral = generalBitmap;
            Intrinsics.checkNotNullExpressionValue(bitmapGeneral, "bitmapGeneral");
            Colors colors = drawInto(updateDrawable, rect, bitmapGeneral, isGradient);
            boolean containsVisible = false;
            for (int color : colors.colors) {
                if (Color.alpha(color) != 0) {
                    containsVisible = true;
                    break;
                }
            }
            // If every sampled color has alpha 0, the 6x6 result is discarded and the drawable is
            // drawn again at 10x10. That second result is returned as it is, even if it is also
            // empty.
            if (!containsVisible) {
                colors = null;
            }

            if (colors == null) {
                // Nothing visible at the small size: draw again into the larger bitmap
                final Bitmap bitmapGeneralFallback = fallbackBitmap;
                Intrinsics.checkNotNullExpressionValue(bitmapGeneralFallback, "bitmapGeneralFallback");
                return drawInto(updateDrawable, rect, bitmapGeneralFallback, isGradient);
            }
            return colors;

        } finally {
            RenderStats.totalNanos += System.nanoTime() - startNanos;
        }
    }

    /**
     * Draws the part of the drawable under rect into bitmap, with rect's longer side spanning the
     * bitmap width. Example: rect 200x100 into 6x6 gives 6 by 6/200*100 = 3 (passed through
     * coerceAtLeast with 1.0), scale 0.03 on both axes.
     */
    public static Colors drawInto(Drawable drawable, Rect rect, Bitmap bitmap, boolean isGradient) {
        float scaledHeight = bitmap.getWidth();
        int width = rect.width();
        int height = rect.height();
        float scaledWidth;
        // Fit the longer side of the rect to the bitmap, keeping the aspect ratio
        if (width > height) {
            float fitted = RangesKt.coerceAtLeast(scaledHeight / width * height, 1.0F);
            scaledWidth = scaledHeight;
            scaledHeight = fitted;
        } else {
            scaledWidth = RangesKt.coerceAtLeast(scaledHeight / height * width, 1.0F);
        }
        float scaleX = scaledWidth / width;
        float scaleY = scaledHeight / height;
        // Clearing to transparent keeps pixels from the previous drawing out of this result.
        bitmap.eraseColor(0);
        // On API 26 and later the shared RasterCanvas is reused, saved before setBitmap and
        // restored after drawing. Earlier versions draw through a new Canvas on each call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            RasterCanvas rasterCanvas = sharedCanvas;
            int save = rasterCanvas.save();
            rasterCanvas.setBitmap(bitmap);
            rasterCanvas.scale(scaleX, scaleY);
            rasterCanvas.translate(-rect.left, -rect.top);
            drawable.draw(rasterCanvas);
            rasterCanvas.restoreToCount(save);
        } else {
            Canvas canvas = new Canvas();
            canvas.setBitmap(bitmap);
            canvas.scale(scaleX, scaleY);
            canvas.translate(-rect.left, -rect.top);
            drawable.draw(canvas);
        }
        // The fitted sizes are passed truncated to int, so 3.9 becomes 3.
        return BitmapProcessor.extractColors(bitmap, (int) scaledWidth, (int) scaledHeight, false, null, isGradient, 102);
    }

    /**
     * Follows DrawableContainer.getCurrent and DrawableWrapper.getDrawable recursively down to the
     * first drawable that is neither. A null child at any level returns null, and a null argument
     * is returned as it is.
     */
    public static Drawable unwrapDrawable(Drawable drawable) {
        Drawable current;
        if (drawable instanceof DrawableContainer) {
            current = ((DrawableContainer) drawable).getCurrent();
            if (current != null) {
                return unwrapDrawable(current);
            }
        } else if (drawable instanceof DrawableWrapper) {
            current = ((DrawableWrapper) drawable).getDrawable();
            if (current != null) {
                return unwrapDrawable(current);
            }
        } else {
            return drawable;
        }
        return null;
    }
}
