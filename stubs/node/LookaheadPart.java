// Stands in for Compose's LookaheadDelegate: its placement scope.
package node;

import app.measure.PlacementScope;

public class LookaheadPart
{
    public PlacementScope placementScope;
}
