// Stands in for Play services' Preconditions.checkNotNull.
package checks;

public final class Checks {
    public static Object notNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
