// Stands in for Compose's LayoutNodeLayoutDelegate (internal): a node's measure pass, constraints and outer layer.
package app.layout;

public class NodeState
{
    public TreeNode node;
    public MeasurePass measurePass;
    public NodeLayer outer;
    public long constraints;
    public int nextPlaceOrder;

    public NodeLayer outerLayer()
    {
        return outer;
    }
}
