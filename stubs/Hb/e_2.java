// Stands in for an in-app UI SDK's view state (obfuscated name): its holder, its entry action and its key.
package Hb;

public final class e_2 {
    public final com.google.android.gms.internal.measurement.ValueHolder a;
    public final Runnable b;
    private final Integer key;

    public e_2(com.google.android.gms.internal.measurement.ValueHolder holder, Runnable onEnter, Integer key) {
        this.a = holder;
        this.b = onEnter;
        this.key = key;
    }

    public Integer a() {
        return key;
    }
}
