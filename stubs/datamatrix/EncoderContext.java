// Stands in for zxing's DataMatrix EncoderContext: message, position, codewords and symbol of one encoding.
package datamatrix;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

public final class EncoderContext {
    /** The message. */
    public final String message;
    /** The position. */
    public int pos;
    /** The encodation to switch to, or -1. */
    public int newEncoding = -1;
    /** Characters to leave at the end. */
    public int skipAtEnd;
    /** The codewords. */
    public final StringBuilder codewords;
    /** The symbol, or null. */
    public SymbolInfo symbolInfo;

    public EncoderContext(String message) {
        this.message = message;
        this.codewords = new StringBuilder(message.length());
    }

    /** The current character. */
    public int getCurrentChar() {
        return message.charAt(pos);
    }

    /** Whether characters are left to encode. */
    public boolean hasMoreCharacters() {
        return pos < message.length() - skipAtEnd;
    }

    /** The codeword count. */
    public int getCodewordCount() {
        return codewords.length();
    }

    /** Picks the smallest symbol that holds len codewords, unless the current one does. */
    public void updateSymbolInfo(int len) {
        if (symbolInfo == null || len > symbolInfo.dataCapacity) {
            symbolInfo = new SymbolInfo(com.google.zxing.datamatrix.encoder.SymbolInfo.lookup(len, SymbolShapeHint.FORCE_NONE, null, null, true));
        }
    }

    /** Writes one codeword. */
    public void writeCodeword(char codeword) {
        codewords.append(codeword);
    }
}
