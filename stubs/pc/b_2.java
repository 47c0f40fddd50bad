// Stands in for a Flutter Firebase plugin (obfuscated name): counts how often it is asked to reset.
package pc;

public final class b_2 {
    public int resets;

    public void e() {
        resets++;
    }
}
