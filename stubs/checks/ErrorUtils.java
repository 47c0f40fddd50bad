// Stands in for Preconditions.checkNotNull and the Flutter plugins' error reply, merged.
package checks;

import io.flutter.plugins.firebase.firestore.PigeonResult;

public final class ErrorUtils {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Hands the exception to the result as its error. */
    public static void replyError(PigeonResult result, Exception e) {
        result.error(e);
    }
}
