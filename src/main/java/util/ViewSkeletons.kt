package util

import android.graphics.drawable.Drawable
import android.view.View
import model.BoundsInfo

/** Set for good once a view's private flags can't be read, which turns the drawn check off. */
var privateFlagsUnavailable: Boolean = false

/** The view's foreground drawable (API 23 and later), else null. */
fun View.foregroundDrawable(): Drawable? =
    if (android.os.Build.VERSION.SDK_INT >= 23) foreground else null

/** Rectangles are trimmed to a clip; other outlines are kept whole. */
val BoundsInfo.isRectangle: Boolean
    get() = shape == 0
