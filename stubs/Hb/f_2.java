// Stands in for an in-app UI SDK's message view (obfuscated name): its current state and its change callback.
package Hb;

public final class f_2 {
    public e_2 f;
    public final Runnable e;

    public f_2(e_2 state, Runnable onChange) {
        this.f = state;
        this.e = onChange;
    }
}
