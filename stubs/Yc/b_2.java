// Stands in for RxJava's ObjectHelper and Functions (obfuscated name); hands on to io.reactivex.internal.functions.
package Yc;

import io.reactivex.internal.functions.ObjectHelper;

public final class b_2 {
    /**
     * The empty action. PLACEHOLDER until encoding builds: the empty action is encoding.Encoder(19)
     * (issue 7); the integrator replaces this with `new encoding.Encoder(19)` once encoding is in the build.
     */
    public static final a_2 d = () -> { };

    /** requireNonNull, message first. */
    public static Object a(String message, Object value) {
        return ObjectHelper.requireNonNull(value, message);
    }

    /** verifyPositive. */
    public static int b(int value, String name) {
        return ObjectHelper.verifyPositive(value, name);
    }
}
