// Stands in for Compose's Placeable.PlacementScope (internal members): records what is placed where.
package app.measure;

import java.util.ArrayList;
import java.util.List;

public class PlacementScope
{
    public final List<Object> placed = new ArrayList<>();
    public final List<Long> positions = new ArrayList<>();
    public Object coordinates;

    /** Notes the coordinator about to be placed. */
    public static void beforePlace(PlacementScope scope, Object coordinator)
    {
        scope.coordinates = coordinator;
    }

    public static void place(PlacementScope scope, Object placeable, long position)
    {
        scope.placed.add(placeable);
        scope.positions.add(position);
    }
}
