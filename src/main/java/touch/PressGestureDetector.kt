/*
 * Converts pointer-input batches into MotionEvents for the PressState node and tracks a small
 * state value. While it is 3 nothing more is dispatched; while it is 2 forwarded changes are
 * consumed and a cancel sends a synthetic ACTION_CANCEL; an all-up Final pass returns it to 1.
 * onPointerEvent picks the pass to dispatch on, dispatchToView does the conversion, and
 * node.disallowIntercept steers that choice and is cleared whenever the state returns to 1.
 */
package touch

import android.os.SystemClock
import android.view.MotionEvent
import events.DispatchCallback
import pointer.PointerChanges
import pointer.PointerInteropUtils

class PressGestureDetector(val node: PressState) : PointerInputFilter() {
    var state = 1

    override fun onCancel() {
        if (state == 2) {
            val now = SystemClock.uptimeMillis()
            // The event is recycled right after forwarding, so the target must not keep a
            // reference to it.
            val ev = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0)
            ev.setSource(0)
            TouchEventForwarder(node, 1).invoke(ev)
            ev.recycle()
            state = 1
            node.disallowIntercept = false
        }
    }

    override fun onPointerEvent(pointerEvent: PointerEventBatch, pass: PointerEventPass) {
        // A down or up change, or a disallow-intercept request, sends the batch out on the Initial
        // pass, before other handlers can consume it; otherwise it waits for the Final pass.
        val dispatchOnInitial = node.disallowIntercept || pointerEvent.changes.any {
            PointerChanges.changedToDown(it) || PointerChanges.changedToUp(it)
        }
        if (state != 3) {
            if (pass == PointerEventPass.Initial && dispatchOnInitial) {
                dispatchToView(pointerEvent)
            }
            if (pass == PointerEventPass.Final) {
                if (!dispatchOnInitial) {
                    dispatchToView(pointerEvent)
                }
            }
        }
        // Once every pointer is up on the final pass, the detector resets to state 1 and the
        // disallow-intercept flag clears, whatever state it was in.
        if (pass == PointerEventPass.Final && pointerEvent.changes.all { PointerChanges.changedToUp(it) }) {
            state = 1
            node.disallowIntercept = false
        }
    }

    /**
     * If no change is consumed yet, the batch goes out through a DispatchCallback. If any is
     * consumed, state 2 gets a last conversion through TouchEventForwarder with the flag true, and
     * the state becomes 3 until all pointers lift.
     */
    fun dispatchToView(pointerEvent: PointerEventBatch) {
        val changes = pointerEvent.changes
        if (changes.none { it.isConsumed() }) {
            val coords = layoutCoordinates
            if (coords == null) throw IllegalStateException("layoutCoordinates not set")
            PointerInteropUtils.toMotionEventScope(pointerEvent, coords.localToRoot(0L), DispatchCallback(this, 1, node), false)
            if (state == 2) {
                for (i in 0 until changes.size) {
                    changes[i].consume()
                }
                val internalPointerEvent = pointerEvent.internalPointerEvent
                if (internalPointerEvent != null) {
                    internalPointerEvent.suppressMovementConsumption = !node.disallowIntercept
                }
            }
        } else {
            if (state == 2) {
                val coords = layoutCoordinates
                if (coords == null) throw IllegalStateException("layoutCoordinates not set")
                PointerInteropUtils.toMotionEventScope(pointerEvent, coords.localToRoot(0L), TouchEventForwarder(node, 0), true)
            }
            state = 3
        }
    }
}
