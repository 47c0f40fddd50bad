package errors;

import kotlin.ResultKt;

public final class ErrorUtils
{
    /**
     * Wraps the failure as a failed kotlin Result value.
     */
    public static Object handle(Throwable throwable)
    {
        return ResultKt.createFailure(throwable);
    }
}
