/*
 * Sets up the paints, colors and gradient stops for a shadow; each position array matches the
 * length of its color array.
 */
package shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPaints {
    public static final int[] shadowColors = new int[3];
    public static final float[] shadowPositions = new float[] { 0, 0.5f, 1 };

    public static final int[] fadeColors = new int[4];
    public static final float[] fadePositions = new float[] { 0, 0, 0.5f, 1 };

    public final Path shadowPath = new Path();

    public final Paint fadePaint;

    public final Paint blurPaint;

    public final Paint clearPaint = new Paint();
    public final Paint startPaint = new Paint();
    
    /**
     * The alpha is (int)(255*0.27f) = 68 out of 255; midColor uses 20, and endColor uses 0, which
     * is fully transparent.
     */
    public int startColor = ColorUtils.setAlphaComponent(Color.BLACK, (int) (255 * 0.27f));
    public int midColor = ColorUtils.setAlphaComponent(Color.BLACK, 20);
    public int endColor = ColorUtils.setAlphaComponent(Color.BLACK, (int) (255 * 0f));

    {
        // Runs after the field initializers above, so startPaint takes startColor's value at that
        // moment, and later changes to startColor do not reach it.
        startPaint.setColor(startColor);
        clearPaint.setColor(Color.TRANSPARENT);
    }
    
    public ShadowPaints() {
        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);

        // Copied after setStyle, so it shares the dither flag and the FILL style.
        fadePaint = new Paint(blurPaint);

    }
}
