package app.render

import android.view.SurfaceView

/** The surface views found while scanning a view tree. */
class SurfaceScanner {
    val regions: MutableList<SurfaceView> = ArrayList()
}

/** True when the view is shown on screen and its surface is ready to draw from. */
fun SurfaceView.isSurfaceVisible(): Boolean = isShown && holder.surface.isValid
