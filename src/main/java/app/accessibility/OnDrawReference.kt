package app.accessibility

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView

/**
 * A function reference to the onDraw method of a [RecyclerView.ItemDecoration].
 */
object OnDrawReference :
    (RecyclerView.ItemDecoration, Canvas, RecyclerView, RecyclerView.State) -> Unit {
    /**
     * Invokes the onDraw method on the item decoration.
     *
     * @param target Item decoration instance.
     * @param canvas Canvas for drawing.
     * @param parent Parent RecyclerView.
     * @param state Current RecyclerView state.
     */
    override fun invoke(
        target: RecyclerView.ItemDecoration,
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Calls the onDraw method to render the item decoration
        target.onDraw(canvas, parent, state)
    }
}
