// Stands in for Compose's MeasurePassDelegate (internal): place order, placed flag and the inner layer.
package app.layout;

import java.util.ArrayList;
import java.util.List;

public class MeasurePass
{
    public NodeState layoutState;
    public NodeLayer inner;
    public int previousPlaceOrder;
    public int placeOrder = Integer.MAX_VALUE;
    public boolean isPlaced;
    public int usage;
    public final List<ChildActions> childActions = new ArrayList<>();

    public NodeLayer innerLayer()
    {
        return inner;
    }

    public void markNotPlaced()
    {
        isPlaced = false;
    }

    public void forEachChildOwner(ChildActions action)
    {
        childActions.add(action);
    }
}
