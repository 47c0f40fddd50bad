// Stands in for kotlinx.coroutines' CoroutineScope.cancel: hands on to kotlinx.
package app.async;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeUtils
{
    public static void cancel(CoroutineScope scope, CancellationException cause)
    {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
