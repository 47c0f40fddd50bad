// Stands in for Compose's DrawBackgroundModifier node (internal): holds its onDraw block.
package draw;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DrawingNode
{
    public final Function1<DrawScope, Unit> onDraw;

    public DrawingNode(Function1<DrawScope, Unit> onDraw)
    {
        this.onDraw = onDraw;
    }
}
