// Stands in for Preconditions.checkNotNull and the Flutter plugins' error reply, merged (obfuscated name).
package c6;

import io.flutter.plugins.firebase.firestore.PigeonResult;

public final class ErrorUtils {
    /** checkNotNull. */
    public static Object t(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Hands the exception to the result as its error. */
    public static void f0(PigeonResult result, Exception e) {
        result.error(e);
    }
}
