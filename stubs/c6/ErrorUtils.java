// Stands in for Preconditions.checkNotNull and the Flutter plugins' error reply, merged (obfuscated name).
package c6;

public final class ErrorUtils {
    /** checkNotNull. */
    public static Object t(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Hands the exception to the result as its error. */
    public static void f0(qc.E_2 result, Exception e) {
        result.b(e);
    }
}
