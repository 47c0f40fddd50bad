// Stands in for gRPC's SharedResourceHolder.Resource (obfuscated name): d creates, p closes.
package Fc;

public interface w2_2 {
    Object d();

    void p(Object instance);
}
