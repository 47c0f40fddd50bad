/*
 * Settles the worker's future with doWork's result, or whatever it throws.
 */
package app.webview

import androidx.work.CoroutineWorker

suspend fun CoroutineWorker.runDoWork(): Unit {
    try {
        val result = doWork()
        future.set(result)
    } catch (e: Throwable) {
        future.setException(e)
    }
}
