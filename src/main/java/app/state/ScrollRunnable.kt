package app.state

import app.input.Dispatcher

/**
 * Per-step callback of a scroll animation: hands each value to [dispatcher].
 */
class ScrollRunnable(val dispatcher: Dispatcher, viewModel: ViewModelState, kind: Int) : (Float) -> Unit {
    override fun invoke(value: Float) {
        dispatcher.dispatch(value)
    }
}
