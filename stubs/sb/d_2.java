// Stands in for zxing's DataMatrix SymbolInfo (obfuscated name); hands on to zxing core: b is the data capacity.
package sb;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

public final class d_2 {
    public final int b;

    public d_2(SymbolInfo symbol) {
        this.b = symbol.getDataCapacity();
    }
}
