/*
 * Checks that values from a CoroutineWorker's suspending doWork and getForegroundInfo reach the
 * futures returned by startWork and getForegroundInfoAsync. An exception thrown from either method
 * must become the cause of an ExecutionException. The Worker subclass answers at once, returning a
 * fixed value without suspending.
 */
package app.webview;

import static org.junit.Assert.*;

import androidx.work.CoroutineWorker;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;

import org.junit.Test;

public class WorkerTest {
    private static final ListenableWorker.Result DONE = ListenableWorker.Result.success();
    private static final ForegroundInfo INFO = new ForegroundInfo(7, null);

    /** Returns its values, or throws when told to fail. */
    private static final class Worker extends CoroutineWorker {
        /**
         * Null means succeed; otherwise both methods throw this same instance.
         */
        final RuntimeException failure;

        Worker(RuntimeException failure) {
            this.failure = failure;
        }

        @Override
        public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
            if (failure != null) {
                throw failure;
            }
            return DONE;
        }

        @Override
        public Object getForegroundInfo(Continuation<? super ForegroundInfo> continuation) {
            if (failure != null) {
                throw failure;
            }
            return INFO;
        }
    }

    @Test
    public void runDoWorkCompletesTheFutureWithTheResult() throws Exception {
        // The timeout on get keeps a future that never completes from hanging the test.
        assertSame(DONE, new Worker(null).startWork().get(5, TimeUnit.SECONDS));
    }

    @Test
    public void runDoWorkPutsAFailureOnTheFuture() {
        IllegalStateException failure = new IllegalStateException("boom");
        ExecutionException e = assertThrows(ExecutionException.class, () -> new Worker(failure).startWork().get(5, TimeUnit.SECONDS));
        // The very instance thrown must arrive as the cause.
        assertSame(failure, e.getCause());
    }

    @Test
    public void completeForegroundInfoCompletesTheFutureWithTheInfoOrTheFailure() throws Exception {
        // The returned object exposes its future as a field.
        assertSame(INFO, new Worker(null).getForegroundInfoAsync().future.get(5, TimeUnit.SECONDS));
        IllegalStateException failure = new IllegalStateException("no info");
        ExecutionException e = assertThrows(ExecutionException.class,
                () -> new Worker(failure).getForegroundInfoAsync().future.get(5, TimeUnit.SECONDS));
        assertEquals("no info", e.getCause().getMessage());
    }
}
