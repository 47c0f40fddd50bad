// Stands in for androidx.work.CoroutineWorker (AAR only): WorkManager's two calls start the work in coroutines.
package androidx.work

import androidx.work.impl.utils.futures.SettableFuture
import app.webview.ForegroundCompleter
import app.webview.completeForegroundInfo
import app.webview.runDoWork
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class CoroutineWorker : ListenableWorker() {
    val future: SettableFuture<ListenableWorker.Result> = SettableFuture.create()

    abstract suspend fun doWork(): ListenableWorker.Result

    open suspend fun getForegroundInfo(): ForegroundInfo = throw IllegalStateException("Not implemented")

    /** WorkManager's start: runs doWork off the calling thread; the future gets its result. */
    fun startWork(): SettableFuture<ListenableWorker.Result> {
        CoroutineScope(Dispatchers.Default).launch { runDoWork() }
        return future
    }

    /** WorkManager's request for the foreground info: a failure reaches the future through the job. */
    fun getForegroundInfoAsync(): ForegroundCompleter {
        val job = Job()
        val completer = ForegroundCompleter(job)
        CoroutineScope(Dispatchers.Default + job).launch(CoroutineExceptionHandler { _, _ -> }) {
            completeForegroundInfo(completer)
        }
        return completer
    }
}
