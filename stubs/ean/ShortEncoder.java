// Stands in for zxing's UPC/EAN writers: kind 0 EAN-13, 1 EAN-8, 2 UPC-E; hands on to zxing core.
package ean;

import com.google.zxing.Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.UPCEWriter;

import java.util.Map;

import barcode.EncoderSpi;
import output.Encoded;

public final class ShortEncoder implements EncoderSpi {
    public final int kind;

    public ShortEncoder(int kind) {
        this.kind = kind;
    }

    public Encoded encode(String contents, int format, int width, int height, Map hints) {
        Writer writer = kind == 0 ? new EAN13Writer() : kind == 1 ? new EAN8Writer() : new UPCEWriter();
        return Encoded.write(writer, contents, format, width, height, hints);
    }

    /**
     * Reuses this kind's writer, while zxing's UPCAWriter writes "0" plus the contents as EAN-13.
     */
    @Override
    public Encoded encodeUpcA(String contents, int format, int width, int height, Map hints) {
        return encode(contents, format, width, height, hints);
    }
}
