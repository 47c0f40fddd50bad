package app.compose

import androidx.compose.runtime.withFrameMillis
import kotlinx.coroutines.CoroutineScope

class LoopCollector(val parent: ComposeHost) {
    suspend fun invoke(scope: CoroutineScope) {
        // With no signal channel the first wait is skipped and the loop starts at once.
        parent.drawSignals?.receive()
        while (true) {
            if (parent.contentUpdater != null) {
                // Wait for the next frame before refreshing the content
                withFrameMillis(SingletonLambda.IgnoreLong)
                // Re-read after the frame wait, since the updater may have been cleared meanwhile.
                val updater = parent.contentUpdater
                if (updater != null) {
                    (updater as ContentUpdaterImpl).updateContent()
                }
            } else if (parent.drawSignals == null) {
                // Nothing to wait on: a frame paces the loop, so it does not spin.
                withFrameMillis(SingletonLambda.IgnoreLong)
            }

            parent.drawSignals?.receive()
        }
    }
}
