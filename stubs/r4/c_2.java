// Stands in for a merged Kotlin callback (obfuscated name): holds its kind.
package r4;

public final class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
