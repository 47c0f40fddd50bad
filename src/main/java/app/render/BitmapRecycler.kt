package app.render

import android.graphics.Bitmap

/** Frees a bitmap's pixels once. */
object BitmapRecycler {
    fun recycle(bitmap: Bitmap) {
        if (!bitmap.isRecycled) {
            bitmap.recycle()
        }
    }
}
