// Stands in for Compose's LookaheadPassDelegate (obfuscated name): r0 the node's layout delegate, M runs a child action.
package I0;

import java.util.ArrayList;
import java.util.List;

public class L_2
{
    public final Delegate r0 = new Delegate();
    public final G_2.Coordinator inner = new G_2.Coordinator();
    public final List<Object> actions = new ArrayList<>();

    /** LayoutNodeLayoutDelegate: j is the next place order, a the node. */
    public static final class Delegate
    {
        public int j;
        public G_2 a;
    }

    /** forEachChildAlignmentLinesOwner: records each action in order. */
    public void M(Object action)
    {
        actions.add(action);
    }

    /** innerCoordinator. */
    public G_2.Coordinator f()
    {
        return inner;
    }
}
