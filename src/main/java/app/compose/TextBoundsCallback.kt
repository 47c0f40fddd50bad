package app.compose

import android.graphics.Rect
import android.text.Layout
import app.core.Colors
import kotlin.jvm.internal.Ref
import model.BoundsInfo

/**
 * Adds the box of one text line, moved to (startX, startY), as a text shape in the paint's colour.
 */
class TextBoundsCallback(
    private val startX: Int,
    private val startY: Ref.IntRef,
    private val list: ArrayList<BoundsInfo>
) : (Layout, Int) -> Unit {
    override fun invoke(layout: Layout, line: Int) {
        val bounds = Rect(
            startX + layout.getLineLeft(line).toInt(),
            startY.element + layout.getLineTop(line),
            startX + layout.getLineRight(line).toInt(),
            startY.element + layout.getLineBottom(line)
        )
        if (!bounds.isEmpty) {
            list.add(BoundsInfo(2, Colors(layout.paint.color), 0, bounds, null, null, false))
        }
    }
}
