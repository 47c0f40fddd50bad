/*
 * Turns a two-argument call into FragmentTracker.dispatch, casting the stored receiver on every
 * call, which throws ClassCastException for another type.
 */
package app.core

import androidx.fragment.app.Fragment

class ProcessEventAdapter(variant: Int, receiver: Any) : Function2<SwitchEvent, Fragment, Unit> {

    val variant: Int = variant
    private val receiver: Any = receiver

    override fun invoke(event: SwitchEvent, fragment: Fragment) {
        FragmentTracker.dispatch(receiver as FragmentTracker, event, fragment)
    }

}
