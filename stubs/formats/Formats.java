// Stands in for the enum-values helper that a when-mapping sizes its table by; the enum of kind 2 is not in the project.
package formats;

public final class Formats {
    /** The constants of the enum of this kind, in ordinal order. */
    public static Object[] values(int kind) {
        return new Object[] {kind + ":0", kind + ":1"};
    }
}
