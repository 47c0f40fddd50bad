// Stands in for Compose's LayoutNode: lookahead pass state n0.s, outer coordinator m0.c and children y().
package layoutnode;

public class LayoutNode
{
    public final LayoutDelegate n0 = new LayoutDelegate();
    public final Nodes m0 = new Nodes();
    public final Children children = new Children();

    public Children y()
    {
        return children;
    }

    /** LayoutNodeLayoutDelegate: s is the lookahead pass. */
    public static final class LayoutDelegate
    {
        public Pass s;
    }

    /** LookaheadPassDelegate: g previous place order, h place order, i layout state; q0 marks it not placed. */
    public static final class Pass
    {
        public int g;
        public int h = Integer.MAX_VALUE;
        public int i;
        public boolean placed = true;

        public void q0()
        {
            placed = false;
        }
    }

    public static final class Nodes
    {
        public final Coordinator c = new Coordinator();
    }

    /** NodeCoordinator: E0 and M0() give its lookahead delegate. */
    public static final class Coordinator
    {
        public Lookahead E0;

        public Lookahead M0()
        {
            return E0;
        }
    }

    /** LookaheadDelegate: h is its placing-for-alignment flag. */
    public static final class Lookahead
    {
        public boolean h;
    }

    /** MutableVector: a holds the items, c the count. */
    public static final class Children
    {
        public Object[] a = new Object[0];
        public int c;
    }
}
