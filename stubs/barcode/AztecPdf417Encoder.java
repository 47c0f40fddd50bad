// Stands in for zxing's AztecWriter (kind 3) and PDF417Writer (kind 5); hands on to zxing core.
package barcode;

import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.pdf417.PDF417Writer;

import java.util.Map;

public final class AztecPdf417Encoder implements EncoderSpi {
    public final int kind;

    public AztecPdf417Encoder(int kind) {
        this.kind = kind;
    }

    @Override
    public output.Encoded encodeUpcA(String contents, int format, int width, int height, Map hints) {
        com.google.zxing.Writer writer = kind == 3 ? new AztecWriter() : new PDF417Writer();
        return output.Encoded.write(writer, contents, format, width, height, hints);
    }
}
