package app.accessibility

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView

/**
 * A function reference to the onDrawOver method of a [RecyclerView.ItemDecoration].
 */
object OnDrawOverReference :
    (RecyclerView.ItemDecoration, Canvas, RecyclerView, RecyclerView.State) -> Unit {
    /**
     * Invokes the onDrawOver method on the item decoration.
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
        // Calls the onDrawOver method to allow drawing over the RecyclerView
        target.onDrawOver(canvas, parent, state)
    }
}
