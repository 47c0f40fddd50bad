/*
 * Function object whose call forwards a view to the listener's onRemoved, exposed as one shared
 * ON_REMOVED instance.
 */
package app.core

import android.view.View

class OnViewRemovedRef : Function2<ViewChangeListener, View, Unit> {

    override fun invoke(listener: ViewChangeListener, view: View) {
        listener.onRemoved(view)
    }

    companion object {

        val ON_REMOVED = OnViewRemovedRef()
    }

}
