// Stands in for zxing's DataMatrix Encoder interface (obfuscated name): encodes from the context's position.
package sb;

public interface b_2 {
    void e(B2.a_2 context);
}
