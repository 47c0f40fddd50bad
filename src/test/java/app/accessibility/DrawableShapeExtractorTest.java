/*
 * Robolectric tests for DrawableShapeExtractor and DrawableRasterizer. They cover shape extraction
 * from tiny stamped bitmaps, visible bounds through layers and insets, the static-drawable check,
 * and how the rasterizer samples bitmaps differently from drawables that are drawn. Setup runs
 * WireframeRegistryTest.renewCanvas before every test.
 */
package app.accessibility;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedStateListDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.Colors;
import model.BoundsInfo;

@RunWith(RobolectricTestRunner.class)
public class DrawableShapeExtractorTest {
    @Before
    public void setUp() {
        WireframeRegistryTest.renewCanvas();
    }

    /**
     * A ColorDrawable with explicit bounds, so that layer bounds can be checked as unions.
     */
    private static Drawable colored(int color, int left, int top, int right, int bottom) {
        Drawable drawable = new ColorDrawable(color);
        drawable.setBounds(left, top, right, bottom);
        return drawable;
    }

    /** A colour drawable that draws these pixels at the origin: legacy graphics copy a bitmap drawn so. */
    private static ColorDrawable stamp(int width, int... pixels) {
        // The height is pixels.length / width, so the pixel count must be a multiple of width;
        // stamp(2, RED, RED) gives a 2 x 1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, pixels.length / width, Bitmap.Config.ARGB_8888);
        return new ColorDrawable() {
            @Override
            public void draw(Canvas canvas) {
                canvas.drawBitmap(bitmap, 0, 0, null);
            }
        };
    }

    @Test
    public void extractsShapeBoundsAndColours() {
        // The 2 x 1 red stamp gives bounds (0,0,2,1), a single distinct colour and a solid shape.
        BoundsInfo red = DrawableShapeExtractor.extractShape(stamp(2, Color.RED, Color.RED), null);
        assertEquals(new Rect(0, 0, 2, 1), red.bounds);
        assertArrayEquals(new int[] {Color.RED}, red.colors.colors);
        assertTrue(red.solid);
        // A single faint pixel with alpha 0x15 yields no shape at all.
        assertNull(DrawableShapeExtractor.extractShape(stamp(1, 0x15FF0000), null));
        // The pixel is cleared first: what draws nothing samples as transparent.
        assertEquals(new Colors(0), DrawableRasterizer.rasterize(new ColorDrawable(0), new Rect(0, 0, 1, 1)));
    }

    @Test
    public void visibleBoundsFollowLayersInsetsAndContainers() {
        LayerDrawable layers = new LayerDrawable(new Drawable[] {
            colored(Color.RED, 0, 0, 10, 10), colored(Color.BLUE, 20, 20, 30, 30), colored(Color.GREEN, 0, 0, 90, 90)});
        // Marking the 90 x 90 green layer as the mask leaves it out, so the bounds are the union
        // of red (0..10) and blue (20..30), which is (0,0,30,30).
        layers.setId(2, android.R.id.mask);
        assertEquals(new Rect(0, 0, 30, 30), DrawableShapeExtractor.getVisibleBounds(layers));
        // An inset around no drawable has empty bounds.
        assertEquals(new Rect(), DrawableShapeExtractor.getVisibleBounds(new InsetDrawable(null, 2)));
        assertTrue(DrawableShapeExtractor.getVisibleBounds(new ColorDrawable(Color.TRANSPARENT)).isEmpty());
        // An animated state list counts as not static, while a plain colour drawable does.
        assertFalse(DrawableShapeExtractor.isStaticDrawable(new AnimatedStateListDrawable()));
        assertTrue(DrawableShapeExtractor.isStaticDrawable(new ColorDrawable(Color.RED)));
    }

    @Test
    public void rasterizerSamplesBitmapsAndDrawnAreas() {
        int r = Color.RED, b = Color.BLUE;
        BitmapDrawable bitmap = WireframeRegistryTest.pixels(r, 4, 4);
        for (int y = 0; y < 4; y++) {
            bitmap.getBitmap().setPixel(3, y, b);
        }
        // A bitmap keeps its 3 x 3 grid: the last column holds only the blue pixels.
        assertEquals(new Colors(3, 3, r, r, b, r, r, b, r, r, b), DrawableRasterizer.rasterize(bitmap, new Rect(0, 0, 4, 4)));
        // Colour channels are weighted by alpha: a transparent pixel darkens nothing.
        bitmap = WireframeRegistryTest.pixels(Color.WHITE, 4, 1);
        bitmap.getBitmap().setPixel(1, 0, 0);
        // The first of three cells mixes opaque white with a transparent pixel: the alpha averages
        // to 0x80, but the colour stays white because the transparent pixel carries no weight.
        assertEquals(new Colors(3, 1, 0x80FFFFFF, Color.WHITE, Color.WHITE), DrawableRasterizer.rasterize(bitmap, new Rect(0, 0, 4, 1)));

        // Others are drawn 6 wide: a 60 x 20 rect reads the top 6 x 2 (not the blank rest), its distinct colours.
        Drawable drawn = new LayerDrawable(new Drawable[] {stamp(6, r, r, r, r, b, b, r, r, r, r, b, b)});
        // The stamp's two rows are red, red, red, red, blue, blue, so the distinct colours are
        // red, then blue.
        assertArrayEquals(new int[] {r, b}, DrawableRasterizer.rasterize(drawn, new Rect(0, 0, 60, 20)).colors);
        // Nothing visible there: drawn again 10 wide, reading 10 x 3.
        drawn = new LayerDrawable(new Drawable[] {stamp(4, 0, 0, 0, 0, 0, 0, 0, 0, b, b, b, b)});
        // The stamp's first two rows are transparent and its third is blue, so transparent 0 comes
        // before blue.
        assertArrayEquals(new int[] {0, b}, DrawableRasterizer.rasterize(drawn, new Rect(0, 0, 60, 20)).colors);
        // An empty target rect samples nothing and gives Colors.EMPTY.
        assertEquals(Colors.EMPTY, DrawableRasterizer.rasterize(drawn, new Rect()));
    }
}
