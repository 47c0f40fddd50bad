package app.state

import app.core.ScrollSpec
import kotlinx.coroutines.yield

/**
 * Moves [value] to a target in the spec's number of equal steps, handing each step to a callback.
 */
class ScrollAnimator(var value: Float) {
    suspend fun animateTo(target: Float, spec: ScrollSpec, onStep: (Float) -> Unit) {
        val start = value
        for (step in 1..spec.steps) {
            value = if (step == spec.steps) target else start + (target - start) * step / spec.steps
            onStep(value)
            yield()
        }
    }
}
