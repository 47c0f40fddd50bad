package app.render

import android.view.View

/**
 * Gives a view to draw until it is released.
 */
class ViewProvider(private var current: View?) {
    fun view(): View? = current

    fun release() {
        current = null
    }
}
