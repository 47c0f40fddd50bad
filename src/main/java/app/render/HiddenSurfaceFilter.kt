/*
 * Predicate that accepts surface views whose surface is not visible.
 */
package app.render

import android.view.SurfaceView

object HiddenSurfaceFilter : (SurfaceView) -> Boolean {
  override operator fun invoke(view: SurfaceView) = !view.isSurfaceVisible()
}
