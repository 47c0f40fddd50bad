// Stands in for zxing's DataMatrixWriter (kind 3) and QRCodeWriter (kind 5); hands on to zxing core.
package barcode;

import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Map;

public final class MatrixEncoder implements EncoderSpi {
    public final int kind;

    public MatrixEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public output.Encoded encodeUpcA(String contents, int format, int width, int height, Map hints) {
        com.google.zxing.Writer writer = kind == 3 ? new DataMatrixWriter() : new QRCodeWriter();
        return output.Encoded.write(writer, contents, format, width, height, hints);
    }
}
