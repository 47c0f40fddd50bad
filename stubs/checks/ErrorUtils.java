// Stands in for Preconditions.checkNotNull and the Flutter plugins' error reply, merged.
package checks;

public final class ErrorUtils {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Hands the exception to the result as its error. */
    public static void replyError(qc.E_2 result, Exception e) {
        result.b(e);
    }
}
