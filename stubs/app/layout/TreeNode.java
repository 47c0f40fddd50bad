// Stands in for Compose's LayoutNode (internal): its layout state, children and invalidation flags.
package app.layout;

public class TreeNode
{
    public NodeState layoutState;
    public boolean outermostRoot;
    public final Children children = new Children();
    public int zOrderInvalidations;
    public Object owner;
    public final Chain chain = new Chain();

    /** NodeChain: the first and last modifier nodes. */
    public static final class Chain
    {
        public modifier.ModifierNode head;
        public modifier.ModifierNode tail;
    }
    public int layerInvalidations;

    public static final class Children
    {
        public Object[] content = new Object[0];
        public int size;
    }

    public Children children()
    {
        return children;
    }

    public int placeOrder()
    {
        return layoutState.measurePass.placeOrder;
    }

    public void invalidateZOrder()
    {
        zOrderInvalidations++;
    }

    public void invalidateLayer()
    {
        layerInvalidations++;
    }
}
