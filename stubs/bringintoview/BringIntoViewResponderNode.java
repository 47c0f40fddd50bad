// Stands in for Compose's BringIntoViewResponderNode: its responder is the node that scrolls.
package bringintoview;

import kotlin.jvm.functions.Function0;

public class BringIntoViewResponderNode
{
    public Object responder;

    /** The child's rect in this node's coordinates, or null when the child gives none. */
    public static Rect localRectOf(BringIntoViewResponderNode node, LayoutCoordinates childCoordinates, Function0<Rect> boundsProvider)
    {
        Rect rect = boundsProvider.invoke();
        return rect == null ? null : rect.translate(childCoordinates.positionInParent);
    }
}
