/*
 * Function object that turns a Rect into its toString text.
 */
package app.core

import android.graphics.Rect

object RectToStringFunction : Function1<Rect, String> {

    override fun invoke(rect: Rect): String {
        return rect.toString()
    }

}
