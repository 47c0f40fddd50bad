/*
 * Scrolls the view model back to offset 0, then flags loading, and clears the animating flag on
 * every exit.
 */
package app.state

import app.core.ScrollSpec
import app.input.Dispatcher

class LoadingStateCollector(
    val viewModel: ViewModelState,
    val scrollScope: ScrollSpec,
    val dispatcher: Dispatcher
) {
    suspend fun collect() {
        try {
            viewModel.scrollAnimator.animateTo(0f, scrollScope, ScrollRunnable(dispatcher, viewModel, 1))
            // Reached only when the animation returns normally, so a cancelled or failed animation
            // leaves loading unchanged.
            viewModel.loading.value = true
        } finally {
            viewModel.setAnimating(false)
        }
    }
}
