package app.render

import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * Views drawn together into one bitmap of the given size, made on the first render.
 */
class RenderCache(val width: Int, val height: Int) {
    val providers: MutableList<ViewProvider> = ArrayList()
    var bitmap: Bitmap? = null
    var released = false

    companion object {
        /** Draws every provider's view, in order, into the cache's bitmap. */
        fun render(cache: RenderCache) {
            val bitmap = cache.bitmap ?: Bitmap.createBitmap(cache.width, cache.height, Bitmap.Config.ARGB_8888)
            cache.bitmap = bitmap
            val canvas = Canvas(bitmap)
            for (provider in cache.providers) {
                provider.view()?.draw(canvas)
            }
        }
    }
}
