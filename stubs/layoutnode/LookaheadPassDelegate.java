// Stands in for Compose's LookaheadPassDelegate: the node's layout delegate, and the child actions it runs.
package layoutnode;

import java.util.ArrayList;
import java.util.List;

public class LookaheadPassDelegate
{
    public final Delegate layoutDelegate = new Delegate();
    public final LayoutNode.Coordinator inner = new LayoutNode.Coordinator();
    public final List<Object> actions = new ArrayList<>();

    /** LayoutNodeLayoutDelegate. */
    public static final class Delegate
    {
        public int nextPlaceOrder;
        public LayoutNode node;
    }

    /** Records each action in order. */
    public void forEachChildAlignmentLinesOwner(Object action)
    {
        actions.add(action);
    }
    public LayoutNode.Coordinator innerCoordinator()
    {
        return inner;
    }
}
