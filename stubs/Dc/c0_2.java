// Stands in for gRPC's ManagedChannel (obfuscated name): holds its target.
package Dc;

public final class c0_2 {
    public final String target;

    public c0_2(String target) {
        this.target = target;
    }
}
