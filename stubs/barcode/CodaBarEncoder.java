// Stands in for zxing's CodaBarWriter; hands on to zxing core.
package barcode;

import com.google.zxing.oned.CodaBarWriter;

import java.util.Map;

public final class CodaBarEncoder implements EncoderSpi {
    @Override
    public output.Encoded encodeUpcA(String contents, int format, int width, int height, Map hints) {
        return output.Encoded.write(new CodaBarWriter(), contents, format, width, height, hints);
    }
}
