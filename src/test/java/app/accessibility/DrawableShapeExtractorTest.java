package app.accessibility;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedStateListDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.core.Colors;
import model.BoundsInfo;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawableShapeExtractorTest {
    private static Drawable colored(int color, int left, int top, int right, int bottom) {
        Drawable drawable = new ColorDrawable(color);
        drawable.setBounds(left, top, right, bottom);
        return drawable;
    }

    @Test
    public void extractsShapeBoundsAndColours() {
        BoundsInfo red = DrawableShapeExtractor.extractShape(colored(Color.RED, 0, 0, 10, 10), null);
        assertEquals(new Rect(0, 0, 10, 10), red.bounds);
        assertArrayEquals(new int[] {Color.RED}, red.colors.colors);
        assertTrue(red.solid);
        assertNull(DrawableShapeExtractor.extractShape(colored(0x10FF0000, 0, 0, 10, 10), null));
    }

    @Test
    public void visibleBoundsFollowLayersInsetsAndContainers() {
        LayerDrawable layers = new LayerDrawable(new Drawable[] {
            colored(Color.RED, 0, 0, 10, 10), colored(Color.BLUE, 20, 20, 30, 30), colored(Color.GREEN, 0, 0, 90, 90)});
        layers.setId(2, android.R.id.mask);
        assertEquals(new Rect(0, 0, 30, 30), DrawableShapeExtractor.getVisibleBounds(layers));
        assertEquals(new Rect(), DrawableShapeExtractor.getVisibleBounds(new InsetDrawable(null, 2)));
        assertTrue(DrawableShapeExtractor.getVisibleBounds(new ColorDrawable(Color.TRANSPARENT)).isEmpty());
        assertFalse(DrawableShapeExtractor.isStaticDrawable(new AnimatedStateListDrawable()));
        assertTrue(DrawableShapeExtractor.isStaticDrawable(new ColorDrawable(Color.RED)));
    }

    @Test
    public void rasterizerSamplesBitmapsAndGradients() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        for (int y = 0; y < 4; y++) {
            bitmap.setPixel(3, y, Color.BLUE);
        }
        Colors bitmapColors = DrawableRasterizer.rasterize(
            new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), bitmap), new Rect(0, 0, 4, 4));
        // A bitmap keeps its 3 x 3 grid: the last column holds only the blue pixels.
        assertEquals(3, bitmapColors.height);
        assertArrayEquals(new int[] {Color.RED, Color.RED, Color.BLUE}, java.util.Arrays.copyOf(bitmapColors.colors, 3));

        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
            new int[] {Color.RED, Color.BLUE});
        gradient.setBounds(0, 0, 60, 20);
        Colors gradientColors = DrawableRasterizer.rasterize(gradient, new Rect(0, 0, 60, 20));
        assertEquals(3, gradientColors.width);
        assertTrue(Color.red(gradientColors.colors[0]) > Color.red(gradientColors.colors[2]));
        assertNotEquals(gradientColors.colors[0], gradientColors.colors[2]);
        // An empty rect reaches nothing to sample.
        assertEquals(Colors.EMPTY, DrawableRasterizer.rasterize(gradient, new Rect()));
    }
}
