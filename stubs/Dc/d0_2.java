// Stands in for gRPC's ManagedChannelBuilder (obfuscated name): holds the target it is given.
package Dc;

public final class d0_2 {
    public final String target;

    private d0_2(String target) {
        this.target = target;
    }

    /** forTarget. */
    public static d0_2 b(String target) {
        return new d0_2(target);
    }

    /** build. */
    public c0_2 a() {
        return new c0_2(target);
    }
}
