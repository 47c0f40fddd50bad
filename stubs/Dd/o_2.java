// Stands in for kotlin.Result (obfuscated name): reading a result value.
package Dd;

public final class o_2 {
    /** exceptionOrNull. */
    public static Throwable a(Object result) {
        return result instanceof n_2 ? ((n_2) result).exception : null;
    }
}
