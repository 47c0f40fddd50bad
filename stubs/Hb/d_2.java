// Stands in for an in-app UI SDK's message state (obfuscated name): holds whether it is held back.
package Hb;

public final class d_2 {
    private final boolean held;

    public d_2(boolean held) {
        this.held = held;
    }

    public boolean j() {
        return held;
    }
}
