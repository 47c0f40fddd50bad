package app.accessibility;

import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Shader;
import android.os.Build;

import androidx.annotation.NonNull;

import app.core.DisplayUtil;
import reflection.ReflectionUtils;
import strings.StringOutlines;

/**
 * Utility object for deriving the effective rendered color of a [Paint].
 *
 * For paints without shader, color filter and mask filter this is just
 * [android.graphics.Paint.getColor]. Otherwise it is computed by filling a 1×1 sample
 * rectangle (path effect cleared, butt cap, fill style) and reading back the pixel.
 */
public abstract class PaintUtils {

    /**
     * Shared 1×1 target reused by every getRenderedColor call; each call overwrites its single
     * pixel before reading it.
     */
    public static final Bitmap scratchBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    public static final Canvas scratchCanvas = new Canvas(scratchBitmap);

    /**
     * Reflective reference to `android.graphics.RuntimeShader`, or null when the class
     * cannot be found. Paints using such a shader report a rendered color of 0.
     */
    public static final Class<?> runtimeShaderClass =
        ReflectionUtils.findClass("android.graphics.RuntimeShader");

    /**
     * Returns the ARGB color a fill with this paint would produce, or 0 for a RuntimeShader. The
     * paint's path effect, cap and style are restored before returning.
     */
    public static int getRenderedColor(@NonNull Paint paint) {
        // isInstance(null) is false, so paints without a shader fall through. A null class skips
        // the check entirely.
        if (runtimeShaderClass != null && runtimeShaderClass.isInstance(paint.getShader())) {
            return 0;
        }

        // Nothing alters the base color, so getColor is exact and no drawing is needed.
        if (paint.getShader() == null && paint.getColorFilter() == null && paint.getMaskFilter() == null) {
            return paint.getColor();
        }

        PathEffect pathEffect = paint.getPathEffect();
        Paint.Cap strokeCap = paint.getStrokeCap();
        Paint.Style style = paint.getStyle();

        // A path effect, cap or stroke style could leave the unit rectangle partly uncovered; a
        // plain fill covers the whole pixel.
        paint.setPathEffect(null);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setStyle(Paint.Style.FILL);
        // Reset to transparent so the draw does not blend over the previous call's result.
        scratchBitmap.setPixel(0, 0, Color.TRANSPARENT);
        scratchCanvas.drawRect(0f, 0f, 1f, 1f, paint);
        // Restored before the read so the caller's paint is unchanged on return.
        paint.setPathEffect(pathEffect);
        paint.setStrokeCap(strokeCap);
        paint.setStyle(style);

        return scratchBitmap.getPixel(0, 0);
    }

    /**
     * Minimum shadow radius (in pixels) for a shadow to be detected. Shadows with a
     * smaller radius are treated as invisible.
     */
    public static final float shadowRadiusThreshold = 5.0f * DisplayUtil.density;

    /**
     * Determines the binary tone of the shadow attached to this paint.
     *
     * Returns `0` when the paint has no detectable shadow (radius below the threshold,
     * color 0, alpha below 25, or below API 29). Otherwise returns `1` for a
     * light (white-ish) shadow and `2` for a dark (black-ish) shadow, derived from
     * the shadow layer's luminance.
     */
    public static final int getShadowTone(Paint paint) {
        int type = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int shadowColor = paint.getShadowLayerColor();
            // Negated less-than, so a radius exactly equal to the threshold counts as visible.
            boolean meetsThickness = !(paint.getShadowLayerRadius() < shadowRadiusThreshold);
            boolean meetsAlpha = shadowColor != 0 && Color.alpha(shadowColor) >= 25;
            if (meetsThickness && meetsAlpha) {
                // Integer luma with weights 299/587/114 over 1000. Pure red gives 255*299/1000 =
                // 76, so tone 2; white gives 255, so tone 1.
                int luminance = ((Color.red(shadowColor) * 299)
                    + (Color.green(shadowColor) * 587)
                    + (Color.blue(shadowColor) * 114)) / 1000;
                type = luminance >= 128 ? 1 : 2;
            }
        }
        return type;
    }

    /**
     * Debug string. Filters, path effect and shader appear by simple class name, or null when
     * absent. Color prints as eight hex digits, e.g. "#FF000000".
     */
    public static final String describe(Paint paint) {
        BlendMode blendMode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? paint.getBlendMode() : null;
        ColorFilter colorFilter = paint.getColorFilter();
        String colorFilterType = colorFilter != null ? colorFilter.getClass().getSimpleName() : null;

        MaskFilter maskFilter = paint.getMaskFilter();
        String maskFilterType = maskFilter != null ? maskFilter.getClass().getSimpleName() : null;

        PathEffect pathEffect = paint.getPathEffect();
        String pathEffectType = pathEffect != null ? pathEffect.getClass().getSimpleName() : null;

        Shader shader = paint.getShader();
        String shaderType = shader != null ? shader.getClass().getSimpleName() : null;

        return StringOutlines.builderOf("Paint(color: ")
            .append(String.format("#%08X", paint.getColor())).append(", ")
            .append("blendMode: ").append(blendMode).append(", ")
            .append("colorFilter: ").append(colorFilterType).append(", ")
            .append("maskFilter: ").append(maskFilterType).append(", ")
            .append("pathEffect: ").append(pathEffectType).append(", ")
            .append("shader: ").append(shaderType).append(", ")
            .append("style: ").append(paint.getStyle()).append(", ")
            .append("strokeWidth: ").append(paint.getStrokeWidth()).append(", ")
            .append("textSize: ").append(paint.getTextSize()).append(", ")
            .append("textScaleX: ").append(paint.getTextScaleX())
            .append(')')
            .toString();
    }
}
