// Stands in for zxing's ITFWriter; hands on to zxing core.
package barcode;

import com.google.zxing.oned.ITFWriter;

import java.util.Map;

public final class ItfEncoder implements EncoderSpi {
    @Override
    public output.Encoded encodeUpcA(String contents, int format, int width, int height, Map hints) {
        return output.Encoded.write(new ITFWriter(), contents, format, width, height, hints);
    }
}
