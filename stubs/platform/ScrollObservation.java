// Stands in for Compose's ScrollObservationScope: a node's scroll ranges and their last seen values.
package platform;

import androidx.compose.ui.semantics.ScrollAxisRange;

public class ScrollObservation
{
    public final int nodeId;
    public ScrollAxisRange horizontalRange;
    public ScrollAxisRange verticalRange;
    public Float lastHorizontal;
    public Float lastVertical;

    public ScrollObservation(int nodeId)
    {
        this.nodeId = nodeId;
    }
}
