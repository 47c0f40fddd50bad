// Stands in for kotlin.Result.exceptionOrNull, which Java can't call by its name: the throwable of a failed result.
package failures;

import kotlin.Result;

public final class ResultFailures {
    /** exceptionOrNull. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
