package app.core

import android.view.View

/**
 * Stateless; share the ON_REMOVED instance rather than creating new ones.
 */
class OnViewRemovedRef : Function2<ViewChangeListener, View, Unit> {

    override fun invoke(p1: ViewChangeListener, p2: View) {
        p1.onRemoved(
                p2)
    }

    companion object {

        val ON_REMOVED = OnViewRemovedRef()
    }

}
