// Stands in for zxing's DataMatrix SymbolInfo; hands on to zxing core: the data capacity.
package datamatrix;

public final class SymbolInfo {
    public final int dataCapacity;

    public SymbolInfo(com.google.zxing.datamatrix.encoder.SymbolInfo symbol) {
        this.dataCapacity = symbol.getDataCapacity();
    }
}
