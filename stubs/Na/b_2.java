// Stands in for Firebase Performance's pending event (obfuscated name): a metric and its app state.
package Na;

public final class b_2 {
    public final Object a;
    public final Object b;

    public b_2(Object metric, Object appState) {
        this.a = metric;
        this.b = appState;
    }
}
