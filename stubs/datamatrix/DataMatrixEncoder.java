// Stands in for zxing's DataMatrix Encoder interface: encodes from the context's position.
package datamatrix;

public interface DataMatrixEncoder {
    void encode(EncoderContext context);
}
