// Stands in for zxing's Writer: encodes contents in one barcode format (the format number is its ordinal + 1).
package barcode;

import java.util.Map;

public interface EncoderSpi {
    output.Encoded encodeUpcA(String contents, int format, int width, int height, Map hints);
}
