// Stands in for Compose's LayoutNode: its lookahead pass state, outer coordinator and children.
package layoutnode;

public class LayoutNode
{
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();
    public final Nodes nodes = new Nodes();
    public final Children children = new Children();

    public Children children()
    {
        return children;
    }

    /** LayoutNodeLayoutDelegate. */
    public static final class LayoutDelegate
    {
        public Pass lookaheadPass;
    }

    /** LookaheadPassDelegate. */
    public static final class Pass
    {
        public int previousPlaceOrder;
        public int placeOrder = Integer.MAX_VALUE;
        public int layoutState;
        public boolean placed = true;

        public void markNotPlaced()
        {
            placed = false;
        }
    }

    public static final class Nodes
    {
        public final Coordinator outerCoordinator = new Coordinator();
    }

    /** NodeCoordinator: lookahead and lookaheadDelegate() give its lookahead delegate. */
    public static final class Coordinator
    {
        public Lookahead lookahead;

        public Lookahead lookaheadDelegate()
        {
            return lookahead;
        }
    }

    /** LookaheadDelegate. */
    public static final class Lookahead
    {
        public boolean placingForAlignment;
    }

    /** MutableVector. */
    public static final class Children
    {
        public Object[] content = new Object[0];
        public int size;
    }
}
