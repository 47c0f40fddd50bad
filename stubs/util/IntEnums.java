// Stands in for an R8 helper that compares enum values kept as ints.
package util;

public final class IntEnums {
    public static boolean equal(int a, int b) {
        return a == b;
    }
}
