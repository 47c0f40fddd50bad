package touch

import android.os.SystemClock
import android.view.MotionEvent
import events.DispatchCallback
import kotlin.jvm.internal.m_2
import pointer.PointerChanges

class PressGestureDetector(val node: PressState) : PointerInputFilter() {
    var state = 1

    override fun onCancel() {
        // Only state 2 has an open gesture to cancel; in any other state the node is left as it
        // is.
        if (state == 2) {
            val now = SystemClock.uptimeMillis()
            // Action 3 is ACTION_CANCEL. The event is recycled right after forwarding, so the
            // target must not keep a reference to it.
            val ev = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0)
            ev.setSource(0)
            TouchEventForwarder(node, 1).invoke(ev)
            ev.recycle()
            state = 1
            node.pressed = false
        }
    }

    override fun onPointerEvent(pointerEvent: PointerEventBatch, pass: PointerEventPass) {
        val node = node
        val hasDown = node.pressed || pointerEvent.changes.any {
            PointerChanges.changedToDown(it) || PointerChanges.changedToUp(it)
        }
        val state = state
        if (state != 3) {
            if (pass == PointerEventPass.Initial && hasDown) {
                sendPress(pointerEvent)
            }
            if (pass == PointerEventPass.Final) {
                if (!hasDown) {
                    sendPress(pointerEvent)
                }
            }
        }
        // Once every pointer is up on the final pass, the detector resets to state 1 and the press
        // clears, whatever state it was in.
        if (pass == PointerEventPass.Final && pointerEvent.changes.all { PointerChanges.changedToUp(it) }) {
            this.state = 1
            node.pressed = false
        }
    }

    fun sendPress(pointerEvent: PointerEventBatch) {
        val changes = pointerEvent.changes
        val changesSize = changes.size
        val node = node
        if (changes.none { it.isConsumed() }) {
            val coords = layoutCoordinates
            if (coords == null) throw IllegalStateException("layoutCoordinates not set".toString())
            m_2.z(pointerEvent, coords.localToRoot(0L), DispatchCallback(this, 1, node), false)
            if (state == 2) {
                for (i in 0 until changesSize) {
                    changes[i].consume()
                }
                val encoder = pointerEvent.encoder
                if (encoder != null) {
                    encoder.released = !node.pressed
                }
            }
        } else {
            if (state == 2) {
                val coords = layoutCoordinates
                if (coords == null) throw IllegalStateException("layoutCoordinates not set".toString())
                m_2.z(pointerEvent, coords.localToRoot(0L), TouchEventForwarder(node, 0), true)
            }
            // Any consumed change moves to state 3, which stops all further dispatch until every
            // pointer lifts.
            state = 3
        }
    }
}
