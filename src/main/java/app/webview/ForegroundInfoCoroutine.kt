/*
 * Fills the completer's future with the worker's foreground info.
 */
package app.webview

import androidx.work.CoroutineWorker

suspend fun CoroutineWorker.completeForegroundInfo(
    completer: ForegroundCompleter,
): Unit {
    completer.future.set(getForegroundInfo())
}
