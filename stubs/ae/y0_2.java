// Stands in for the Job that kotlinx.coroutines' launch returns (obfuscated name); hands on to the real Job.
package ae;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class y0_2 implements q0_2
{
    public final Job job;

    public y0_2(Job job)
    {
        this.job = job;
    }

    @Override
    public void c(CancellationException cause)
    {
        job.cancel(cause);
    }

    /** invokeOnCompletion. */
    public DisposableHandle o(Function1<? super Throwable, Unit> handler)
    {
        return job.invokeOnCompletion(handler);
    }
}
