/*
 * Predicate that accepts surface views whose surface is currently visible.
 */
package app.render

import android.view.SurfaceView

object VisibleSurfaceFilter : (SurfaceView) -> Boolean {
  override operator fun invoke(view: SurfaceView) = view.isSurfaceVisible()
}
