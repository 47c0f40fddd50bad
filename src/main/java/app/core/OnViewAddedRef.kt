/*
 * Function object whose call forwards a view to the listener's onAdded, shared through ON_ADDED.
 */
package app.core

import android.view.View

class OnViewAddedRef : Function2<ViewChangeListener, View, Unit> {

    override fun invoke(listener: ViewChangeListener, view: View) {
        listener.onAdded(view)
    }

    companion object {

        val ON_ADDED = OnViewAddedRef()
    }

}
