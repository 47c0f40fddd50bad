// Stands in for RxJava's ObjectHelper and Functions (obfuscated name); hands on to io.reactivex.internal.functions.
package Yc;

import io.reactivex.internal.functions.ObjectHelper;

public final class b_2 {
    /** The empty action: the project's Encoder of kind 19. */
    public static final a_2 d = new encoding.Encoder(19);

    /** requireNonNull, message first. */
    public static Object a(String message, Object value) {
        return ObjectHelper.requireNonNull(value, message);
    }

    /** verifyPositive. */
    public static int b(int value, String name) {
        return ObjectHelper.verifyPositive(value, name);
    }
}
