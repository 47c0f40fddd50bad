// Stands in for Firebase Performance's generated protobuf TraceMetric (obfuscated name).
package Pa;

public final class G_2 {
    public final String name;

    public G_2(String name) {
        this.name = name;
    }
}
