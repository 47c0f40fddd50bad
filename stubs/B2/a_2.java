// Stands in for zxing's DataMatrix EncoderContext (obfuscated name): message, position, codewords and symbol of one encoding.
package B2;

import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

public final class a_2 {
    /** The message. */
    public final String a;
    /** The position. */
    public int b;
    /** The encodation to switch to, or -1. */
    public int c = -1;
    /** Characters to leave at the end. */
    public int d;
    /** The codewords. */
    public final StringBuilder h;
    /** The symbol (sb.d_2), or null. */
    public Object i;

    public a_2(String message) {
        this.a = message;
        this.h = new StringBuilder(message.length());
    }

    /** The current character. */
    public int d() {
        return a.charAt(b);
    }

    /** Whether characters are left to encode. */
    public boolean f() {
        return b < a.length() - d;
    }

    /** The codeword count. */
    public int c() {
        return h.length();
    }

    /** Picks the smallest symbol that holds len codewords, unless the current one does. */
    public void g(int len) {
        if (i == null || len > ((sb.d_2) i).b) {
            i = new sb.d_2(SymbolInfo.lookup(len, SymbolShapeHint.FORCE_NONE, null, null, true));
        }
    }

    /** Writes one codeword. */
    public void h(char codeword) {
        h.append(codeword);
    }
}
