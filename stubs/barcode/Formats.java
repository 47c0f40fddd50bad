// Stands in for R8's unboxed-enum ordinal helper: a value is its ordinal + 1.
package barcode;

public final class Formats {
    public static int ordinal(int value) {
        return value - 1;
    }
}
