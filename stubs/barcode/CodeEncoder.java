// Stands in for zxing's Code128Writer (kind 0), Code39Writer (1) and Code93Writer (2); hands on to zxing core.
package barcode;

import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;

import java.util.Map;

public final class CodeEncoder implements EncoderSpi {
    public final int kind;

    public CodeEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public output.Encoded encodeUpcA(String contents, int format, int width, int height, Map hints) {
        com.google.zxing.Writer writer = kind == 0 ? new Code128Writer() : kind == 1 ? new Code39Writer() : new Code93Writer();
        return output.Encoded.write(writer, contents, format, width, height, hints);
    }
}
