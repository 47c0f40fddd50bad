/*
 * A modifier node that paints a color and/or a brush behind its content, using a plain rectangle
 * for RectangleShape and an outline for any other shape. The outline is cached by size, layout
 * direction and shape, and it is built under observeReads, so a change to any state read while
 * building clears the cache through onObservedReadsChanged and forces a redraw.
 */
package app.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Ref

class PainterNode : Modifier.Node(), DrawModifierNode, ObserverModifierNode {
    var color: Color = Color.Transparent
    var brush: Brush? = null
    var alpha: Float = 1f
    lateinit var shape: Shape
    var lastSize: Size = Size.Zero
    var lastLayoutDirection: LayoutDirection? = null
    var lastOutline: Outline? = null
    var lastShape: Shape? = null

    override fun onMeasureResultChanged() {}

    override fun onObservedReadsChanged() {
        // Unspecified never equals a real size, so together with the cleared keys it makes the
        // next draw rebuild the outline.
        lastSize = Size.Unspecified
        lastLayoutDirection = null
        lastOutline = null
        lastShape = null
        invalidateDraw()
    }

    override fun ContentDrawScope.draw() {
        if (shape === RectangleShape) {
            // Unspecified skips the color fill; the color is drawn opaque while the brush uses
            // alpha.
            if (color != Color.Unspecified) {
                drawRect(color)
            }
            val currentBrush = brush
            if (currentBrush != null) {
                drawRect(currentBrush, alpha = alpha)
            }
        } else {
            val outlineRef = Ref.ObjectRef<Outline?>()
            // A cache hit needs all three keys to match, and the shape is compared with equals
            // rather than by identity.
            if (size == lastSize && layoutDirection == lastLayoutDirection && lastShape == shape) {
                outlineRef.element = lastOutline!!
            } else {
                // The outline is built while reads are observed, so shape state changes reset the cache
                observeReads(DispatchLambda(outlineRef, this@PainterNode, this, 0) as () -> Unit)
            }
            lastOutline = outlineRef.element
            lastSize = size
            lastLayoutDirection = layoutDirection
            lastShape = shape
            // The ref is filled on both paths, so the outline is present here.
            val outline = outlineRef.element!!
            if (color != Color.Unspecified) {
                drawOutline(outline, color)
            }
            val currentBrush = brush
            if (currentBrush != null) {
                drawOutline(outline, currentBrush, alpha)
            }
        }
        // Content is drawn last, on top of both fills.
        drawContent()
    }
}
