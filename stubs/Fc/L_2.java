// Stands in for gRPC's CompositeReadableBuffer.NoThrowReadOperation (obfuscated name).
package Fc;

public interface L_2 {
    int c(P1_2 buffer, int length, Object destination, int value);
}
