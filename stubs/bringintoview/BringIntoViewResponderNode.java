// Stands in for Compose's BringIntoViewResponderNode: Y is the responder that scrolls.
package bringintoview;

import bringintoview.LayoutCoordinates;
import kotlin.jvm.functions.Function0;
import bringintoview.Rect;

public class BringIntoViewResponderNode
{
    public Object Y;

    /** The child's rect in this node's coordinates, or null when the child gives none. */
    public static Rect C0(BringIntoViewResponderNode node, LayoutCoordinates childCoordinates, Function0<Rect> boundsProvider)
    {
        Rect rect = boundsProvider.invoke();
        return rect == null ? null : rect.h(childCoordinates.positionInParent);
    }
}
