package app.core

import android.view.View

/**
 * Stateless; share the ON_ADDED instance rather than creating new ones.
 */
class OnViewAddedRef : Function2<ViewChangeListener, View, Unit> {

    override fun invoke(p1: ViewChangeListener, p2: View) {
        p1.onAdded(
                p2)
    }

    companion object {

        val ON_ADDED = OnViewAddedRef()
    }

}
