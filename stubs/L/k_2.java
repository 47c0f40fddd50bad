// Stands in for Compose's BringIntoViewResponderNode (obfuscated name): Y is the responder that scrolls.
package L;

import G0.w_2;
import kotlin.jvm.functions.Function0;
import r0.d_2;

public class k_2
{
    public Object Y;

    /** The child's rect in this node's coordinates, or null when the child gives none. */
    public static d_2 C0(k_2 node, w_2 childCoordinates, Function0<d_2> boundsProvider)
    {
        d_2 rect = boundsProvider.invoke();
        return rect == null ? null : rect.h(childCoordinates.positionInParent);
    }
}
