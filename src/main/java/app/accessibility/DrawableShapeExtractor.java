/*
 * Turns a drawable into a BoundsInfo region. getVisibleBounds finds the area the drawable actually
 * paints, DrawableRasterizer samples its colors over that area, and a region is returned only if
 * some color is visible enough. The recording canvas is static and shared, so its recorded list is
 * cleared after each use to keep one drawable's shapes out of the next.
 */
package app.accessibility;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedStateListDrawable;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import model.BoundsInfo;
import model.ShadowSpec;
import app.core.Colors;
import reflection.ReflectionUtils;

abstract public class DrawableShapeExtractor {

    public static final ShapeRecordingCanvas recordingCanvas;
    public static final Class animatedVectorDrawableClass;
    public static final Class vectorDrawableClass;

    static {
        recordingCanvas = new ShapeRecordingCanvas();
        animatedVectorDrawableClass = ReflectionUtils.findClass("android.graphics.drawable.AnimatedVectorDrawable");
        vectorDrawableClass = ReflectionUtils.findClass("android.graphics.drawable.VectorDrawable");
    }

    public static final BoundsInfo extractShape(Drawable drawable, ShadowSpec shadowSpec) {
        Rect bounds = getVisibleBounds(drawable);

        // rasterize, and return object with color
        Colors colorResult = DrawableRasterizer.rasterize(drawable, bounds);
        BoundsInfo boundsInfo = null;
        boolean success = false;
        for (int color : colorResult.colors) {
            // Alpha above 21 counts as visible. If every sampled color is at or below it,
            // extractShape returns null.
            if (Color.alpha(color) > 21) {
                success = true;
                break;
            }
        }
        if (!success) {
            return boundsInfo;
        }
        // solidColor is set only for a ColorDrawable whose sampled colors report isOpaque, judged
        // on the drawable as passed in, before any unwrapping.
        boolean solidColor = drawable instanceof ColorDrawable && colorResult.isOpaque();
        boundsInfo = new BoundsInfo(1, colorResult, 0, bounds, null, shadowSpec, solidColor);
        return boundsInfo;
    }

    public static final Rect getVisibleBounds(Drawable drawable) {
        // Union of the bounds of everything the drawable actually paints
        Rect rect = new Rect();
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int numberOfLayers = layerDrawable.getNumberOfLayers();
            for (int i = 0; i < numberOfLayers; i++) {
                // Mask layers are skipped, matching the mask rule in DrawableRasterizer.rasterize.
                if (layerDrawable.getId(i) != android.R.id.mask) {
                    Drawable layer = layerDrawable.getDrawable(i);
                    if (layer != null) {
                        // Union example: layers at (0,0,10,10) and (5,5,20,20) give (0,0,20,20).
                        rect.union(getVisibleBounds(layer));
                    }
                }
            }
        } else {
            Drawable drawableChild;
            if (drawable instanceof InsetDrawable) {
                drawableChild = ((InsetDrawable) drawable).getDrawable();
                if (drawableChild == null) {
                    // An inset or container with no child gets an empty rect as its bounds.
                    return rect;
                }
            } else if (drawable instanceof DrawableContainer) {
                drawableChild = ((DrawableContainer) drawable).getCurrent();
                if (drawableChild == null) {
                    return rect;
                }
            } else {
                // Clip drawables and the vector classes are not recorded; their own getBounds is
                // used instead.
                if (!(drawable instanceof ClipDrawable) && !Intrinsics.areEqual(drawable.getClass(), animatedVectorDrawableClass) && !Intrinsics.areEqual(drawable.getClass(), vectorDrawableClass)) {
                    // Record the shapes the drawable paints and collect their bounds
                    RectBoundsCollector consumer = new RectBoundsCollector(rect);
                    ShapeRecordingCanvas canvas = recordingCanvas;
                    int saveCount = canvas.saveState();
                    drawable.draw(canvas);
                    canvas.restoreState(saveCount);
                    ArrayList shapes = canvas.recordedSkeletons;
                    for (BoundsInfo boundsInfo : (ArrayList<BoundsInfo>) shapes) {
                        consumer.invoke(boundsInfo);
                    }
                    // Clearing the shared list matters: without it, shapes recorded here would be
                    // counted again for the next drawable.
                    shapes.clear();
                    return rect;
                }
                rect.set(drawable.getBounds());
                return rect;
            }
            // The wrapper cases union the child's bounds into the still-empty rect, which yields
            // the child's bounds.
            rect.union(getVisibleBounds(drawableChild));
        }
        return rect;
    }

    public static final boolean isStaticDrawable(Drawable drawable) {
        // Animated drawables are not treated as static
        return !(drawable instanceof AnimatedVectorDrawable) && !(drawable instanceof AnimatedStateListDrawable);
    }

}
