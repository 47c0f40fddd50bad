// Stands in for R8's unboxed-enum ordinal helper (obfuscated name): a value is its ordinal + 1.
package x;

public final class l_2 {
    public static int e(int value) {
        return value - 1;
    }
}
