// Stands in for androidx.work's JobListenableFuture: a future tied to a job; a failed job fails the future.
package app.webview;

import androidx.work.ForegroundInfo;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlinx.coroutines.Job;

public final class ForegroundCompleter {
    public final SettableFuture<ForegroundInfo> future = SettableFuture.create();

    public ForegroundCompleter(Job job) {
        job.invokeOnCompletion(cause -> {
            if (cause instanceof CancellationException) {
                future.cancel(true);
            } else if (cause != null) {
                future.setException(cause);
            }
            return Unit.INSTANCE;
        });
    }
}
