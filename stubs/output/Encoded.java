// Stands in for zxing's BitMatrix as the writers return it; hands on to zxing core's writers.
package output;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public final class Encoded {
    public final BitMatrix matrix;

    public Encoded(BitMatrix matrix) {
        this.matrix = matrix;
    }

    /** Runs a zxing writer for a format number (ordinal + 1). */
    @SuppressWarnings("unchecked")
    public static Encoded write(Writer writer, String contents, int format, int width, int height, Map hints) {
        try {
            return new Encoded(writer.encode(contents, BarcodeFormat.values()[format - 1], width, height, hints));
        } catch (WriterException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
