/*
 * Checks once per frame whether any Android transition is running and tells the watcher's listener
 * only when that state flips. A missing or empty transition map counts as nothing running.
 */
package app.core

import android.transition.Transition
import android.transition.TransitionManager
import android.util.ArrayMap
import android.view.Choreographer
import android.view.ViewGroup
import reflection.ReflectUtils
import java.lang.ref.WeakReference

class TransitionFrameCallback(val watcher: FragmentLifecycleWatcher) : Choreographer.FrameCallback {
    // Here, using reflection, we get a reference to the map of running transitions. We repeatedly
    // poll this frame-by-frame (just before the next frame is rendered).
    var running = false

    override fun doFrame(frameTimeNanos: Long) {
        // Re-posted before any work, so polling goes on every frame, even when this frame returns
        // early.
        watcher.choreographer.postFrameCallback(this)

        val runningTransitions: ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>>? = try {
            val field = ReflectUtils.getField(TransitionManager::class.java, "sRunningTransitions")
            field.isAccessible = true
            field.get(null) as ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>>?
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
            return
        }

        // Running means the map holds at least one view group whose transition list is not empty;
        // for example, an entry with an empty list still counts as idle.
        val hasPendingTransitions = runningTransitions
            ?.get()
            ?.get()
            ?.run { !isEmpty() && entries.any { it.value.isNotEmpty() } }
            ?: false

        // Comparing with the last state makes each listener call happen once per change, not once
        // per frame.
        if (hasPendingTransitions != running) {
            running = hasPendingTransitions
            if (running) {
                watcher.listener?.onForegroundStateChanged()
            } else {
                watcher.listener?.onBackgroundStateChanged()
            }
        }
    }

}
