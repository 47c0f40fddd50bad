/*
 * Shared one-argument functions chosen by tag: draw the wrapped content, ignore a placement scope
 * or a frame time, mark semantics as an indeterminate progress bar, or wrap an Int in an
 * IntWrapper.
 */
package app.compose

import app.measure.PlacementScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SingletonLambda(tag: Int) : Function1<Any?, Any?> {
    companion object {
        val DrawContent = SingletonLambda(0)
        val Ignore = SingletonLambda(1)
        val IgnoreLong = SingletonLambda(2)
        val SetSemantics = SingletonLambda(3)
        val CreateIntWrapper = SingletonLambda(4)
    }

    override fun invoke(p1: Any?): Any? = when (tag) {
        0 -> {
            (p1 as ContentDrawScope).drawContent()
            Unit
        }
        1 -> {
            p1 as PlacementScope
            Unit
        }
        2 -> {
            (p1 as Number).toLong()
            Unit
        }
        3 -> {
            (p1 as SemanticsPropertyReceiver).set(SemanticsProperties.ProgressBarRangeInfo, ProgressBarRangeInfo.Indeterminate)
            Unit
        }
        else -> IntWrapper(
            (p1 as Number).toInt()
        )
    }

    val tag: Int = tag
}
