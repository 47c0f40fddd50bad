// Stands in for Compose's LookaheadPassDelegate: r0 the node's layout delegate, M runs a child action.
package layoutnode;

import java.util.ArrayList;
import java.util.List;

public class LookaheadPassDelegate
{
    public final Delegate r0 = new Delegate();
    public final LayoutNode.Coordinator inner = new LayoutNode.Coordinator();
    public final List<Object> actions = new ArrayList<>();

    /** LayoutNodeLayoutDelegate: j is the next place order, a the node. */
    public static final class Delegate
    {
        public int j;
        public LayoutNode a;
    }

    /** forEachChildAlignmentLinesOwner: records each action in order. */
    public void M(Object action)
    {
        actions.add(action);
    }

    /** innerCoordinator. */
    public LayoutNode.Coordinator f()
    {
        return inner;
    }
}
