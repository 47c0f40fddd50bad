package app.compose

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * One class serves two lambdas chosen by tag; offset and second hold the values each case
 * captures.
 */
class ModifierLambda private constructor(t: Tag, l: Long, second: Any?) : Function1<Any?, Unit> {
    val offset: Long = l

    override fun invoke(p1: Any?) {
        when (tag) {
            Tag.DrawRect -> {
                // Alpha is clamped to 0..1 before drawing, and offset holds the packed color bits.
                val alpha = ((second as State<*>).value as Number).toFloat().coerceIn(0f, 1f)
                (p1 as DrawScope).drawRect(color = Color(offset.toULong()), alpha = alpha)
            }
            Tag.ApplyOffset -> {
                val target = second as I.F_2
                target.g(c1.h_2.c(((p1 as x.e_2).d() as c1.h_2).a, offset))
                target.c.invoke()
            }
        }
    }

    enum class Tag {
        DrawRect,
        ApplyOffset,
    }


    val tag: ModifierLambda.Tag = t

    val second: Any? = second

    constructor(l: Long, s1: State<*>?) : this(Tag.DrawRect, l, s1) {
    }

    constructor(f2: I.F_2?, l: Long) : this(Tag.ApplyOffset, l, f2) {
    }
}
