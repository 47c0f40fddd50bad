/*
 * A one-argument function whose Tag picks between filling a DrawScope with one color at an alpha
 * read from State and pushing an animated offset plus a fixed offset into a lazy item animation.
 * The Long slot holds the packed color or the packed offset, and second holds the alpha State or
 * the item animation.
 */
package app.compose

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import animation.Animatable
import animation.IntOffset
import animation.LazyLayoutItemAnimation

class ModifierLambda private constructor(tag: Tag, offset: Long, second: Any?) : Function1<Any?, Unit> {
    val offset: Long = offset

    override fun invoke(p1: Any?) {
        when (tag) {
            Tag.DrawRect -> {
                // The alpha is clamped, so 1.4 draws at 1 and -0.2 at 0.
                val alpha = ((second as State<*>).value as Number).toFloat().coerceIn(0f, 1f)
                (p1 as DrawScope).drawRect(color = Color(offset.toULong()), alpha = alpha)
            }
            Tag.ApplyOffset -> {
                val target = second as LazyLayoutItemAnimation
                // The placement delta is the animation's current offset plus the fixed offset, and
                // the item is invalidated afterwards so the new delta is used.
                target.setPlacementDelta(IntOffset.plus(((p1 as Animatable).currentValue() as IntOffset).packedValue, offset))
                target.onInvalidate.invoke()
            }
        }
    }

    enum class Tag {
        DrawRect,
        ApplyOffset,
    }

    val tag: Tag = tag

    val second: Any? = second

    constructor(color: Long, alpha: State<*>?) : this(Tag.DrawRect, color, alpha)

    constructor(itemAnimation: LazyLayoutItemAnimation?, offset: Long) : this(Tag.ApplyOffset, offset, itemAnimation)
}
