// Stands in for Firebase Performance's TraceMetric.Builder (obfuscated name).
package Pa;

public final class D_2 extends com.google.protobuf.E_2 {
    public D_2(String name) {
        super(new G_2(name));
    }
}
