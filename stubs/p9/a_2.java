// Stands in for Firebase's AnalyticsConnectorHandle (obfuscated name).
package p9;

public final class a_2 {
    public final String origin;

    public a_2(String origin) {
        this.origin = origin;
    }
}
