/*
 * Passes each MotionEvent it receives to target.onTouchEvent, whatever kind holds.
 */
package touch

import android.view.MotionEvent

class TouchEventForwarder(
    val target: PressState,
    val kind: Int,
) : (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        target.onTouchEvent(event)
    }
}
