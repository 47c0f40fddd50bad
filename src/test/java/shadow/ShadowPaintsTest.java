/*
 * These tests check the fixed start, mid and end colours of ShadowPaints, a start paint in the
 * start colour, a transparent clear paint, and blur and fade paints that fill with dithering.
 */
package shadow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShadowPaintsTest {

    @Test
    public void coloursAndPaints() {
        ShadowPaints paints = new ShadowPaints();
        assertEquals(0x44000000, paints.startColor);
        assertEquals(0x14000000, paints.midColor);
        assertEquals(0, paints.endColor);
        assertEquals(paints.startColor, paints.startPaint.getColor());
        assertEquals(Color.TRANSPARENT, paints.clearPaint.getColor());
        // The dither flag is tested as one bit, so other flags may be set as well.
        assertTrue((paints.blurPaint.getFlags() & Paint.DITHER_FLAG) != 0);
        assertEquals(Paint.Style.FILL, paints.blurPaint.getStyle());
        assertTrue((paints.fadePaint.getFlags() & Paint.DITHER_FLAG) != 0);
        assertEquals(Paint.Style.FILL, paints.fadePaint.getStyle());
    }
}
