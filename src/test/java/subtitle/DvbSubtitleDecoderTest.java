/*
 * These tests build subtitle streams by hand and check that DvbSubtitleDecoder turns them into
 * PgsSubtitle cues. Each stream is a palette segment, a run-length bitmap segment, a presentation
 * segment and an end segment. Compressed input decodes to the same cue as raw input. A short
 * segment at the end stops parsing without losing the cue before it. A palette does not carry over
 * from one decode call to the next.
 */
package subtitle;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.zip.Deflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.pgs.PgsSubtitle;

@RunWith(RobolectricTestRunner.class)
public class DvbSubtitleDecoderTest {

    private static final int WHITE = 0xFFFFFFFF;
    private static final int RED = 0xFFFE0000;

    /**
     * Writes the type byte, then the body length as two big-endian bytes, then the body; a 3-byte
     * body becomes type, 0, 3, body.
     */
    private static void segment(ByteArrayOutputStream out, int type, int... body) {
        out.write(type);
        out.write(body.length >> 8);
        out.write(body.length);
        for (int b : body) out.write(b);
    }

    /** Palette (1 = white, 2 = red) unless left out, a 4x2 run-length bitmap at (25, 10) on a 100x50 plane, end. */
    private static ByteArrayOutputStream stream(boolean palette) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // id, version, then index, Y, Cr, Cb, alpha per entry
        if (palette) segment(out, 0x14, 0, 0, 1, 255, 128, 128, 255, 2, 76, 255, 85, 255);
        // id, version, first-in-sequence, length 11, width 4, height 2; pixels 1, 2, run of 2 x 1, run of 4 x transparent
        segment(out, 0x15, 0, 0, 0, 0x80, 0, 0, 11, 0, 4, 0, 2, 1, 2, 0, 0x82, 1, 0, 4);
        // A 100 by 50 plane with the bitmap placed at x 25, y 10.
        segment(out, 0x16, 0, 100, 0, 50, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 25, 0, 10);
        segment(out, 0x80);
        return out;
    }

    private static List<?> decode(DvbSubtitleDecoder decoder, byte[] data) {
        // The result is cast to PgsSubtitle and only its cue list is kept.
        return ((PgsSubtitle) decoder.decode(data, data.length, false)).cues;
    }

    @Test
    public void decodesZlibStreamIntoOneBitmapCue() {
        byte[] raw = stream(true).toByteArray();
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        // 256 bytes is more than this small stream needs; deflate returns the compressed length,
        // and copyOf trims to it.
        byte[] packed = new byte[256];
        int packedLength = deflater.deflate(packed);

        List<?> cues = decode(new DvbSubtitleDecoder(), java.util.Arrays.copyOf(packed, packedLength));

        assertEquals(1, cues.size());
        Cue cue = (Cue) cues.get(0);
        // Position is 25 / 100 = 0.25 and line is 10 / 50 = 0.2; size is width 4 / 100 = 0.04 and
        // height is 2 / 50 = 0.04.
        assertEquals(0.25f, cue.position, 1e-6f);
        assertEquals(0.2f, cue.line, 1e-6f);
        assertEquals(0.04f, cue.size, 1e-6f);
        assertEquals(0.04f, cue.bitmapHeight, 1e-6f);
        Bitmap bitmap = cue.bitmap;
        assertEquals(4, bitmap.getWidth());
        assertEquals(2, bitmap.getHeight());
        int[] pixels = new int[8];
        bitmap.getPixels(pixels, 0, 4, 0, 0, 4, 2);
        // The first row reads white, red, then a run of two whites; the second row is a run of
        // four transparent pixels.
        assertEquals(List.of(WHITE, RED, WHITE, WHITE, 0, 0, 0, 0), java.util.Arrays.stream(pixels).boxed().toList());
    }

    @Test
    public void brokenSegmentEndsStreamAndMissingPaletteGivesNoCue() {
        DvbSubtitleDecoder decoder = new DvbSubtitleDecoder();
        ByteArrayOutputStream broken = stream(true);
        // This segment header claims 100 body bytes but only one follows, so parsing stops there
        // and the cue decoded before it is kept.
        broken.write(0x14);
        broken.write(0);
        broken.write(100);
        broken.write(1);
        assertEquals(1, decode(decoder, broken.toByteArray()).size());
        // The palette of the previous stream does not carry over.
        assertEquals(0, decode(decoder, stream(false).toByteArray()).size());
    }
}
