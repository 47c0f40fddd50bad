// Stands in for Kotlin's `as Void?` cast: only null passes.
package nullness;

public final class NullChecks {
    public static Void ensureNullObject(Object value) {
        return (Void) value;
    }
}
