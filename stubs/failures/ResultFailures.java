// Stands in for kotlin.Result.exceptionOrNull, which Java can't call by its name: the throwable of a failed result.
package failures;

import Dd.n_2;

public final class ResultFailures {
    /** exceptionOrNull. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof n_2 ? ((n_2) result).exception : null;
    }
}
