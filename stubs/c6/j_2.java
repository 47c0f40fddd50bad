// Stands in for kotlin.ResultKt (obfuscated name): wraps a caught throwable as a failed result.
package c6;

import Dd.n_2;

public final class j_2 {
    /** createFailure. */
    public static Object z(Throwable exception) {
        return new n_2(exception);
    }

    /** throwOnFailure: a failed result throws its exception; hands on to Kotlin's own. */
    public static void h0(Object result) {
        kotlin.ResultKt.throwOnFailure(result instanceof n_2 ? kotlin.ResultKt.createFailure(((n_2) result).exception) : result);
    }
}
