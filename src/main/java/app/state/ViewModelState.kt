package app.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * State of a loading indicator: its scroll animator, whether it is loading, and whether it is
 * animating.
 */
class ViewModelState(val scrollAnimator: ScrollAnimator) {
    val loading: MutableState<Boolean> = mutableStateOf(false)
    private var animatingFlag = false
    val animating: Boolean get() = animatingFlag

    fun setAnimating(animating: Boolean) {
        animatingFlag = animating
    }
}
