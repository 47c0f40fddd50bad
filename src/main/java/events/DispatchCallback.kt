package events

import android.view.MotionEvent
import touch.PressGestureDetector
import touch.PressState

/**
 * Hands a pointer batch's MotionEvent to the node. A down decides whether the detector keeps
 * dispatching (2, the node handled it) or not (3).
 */
class DispatchCallback(
    val filter: PressGestureDetector,
    val kind: Int,
    val node: PressState,
) : (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            filter.state = if (node.onTouchEvent(event)) 2 else 3
        } else {
            node.onTouchEvent(event)
        }
    }
}
