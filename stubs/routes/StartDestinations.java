// Stands in for androidx.navigation's NavGraph.findStartDestination (AAR-only).
package routes;

import navigation.Destination;
import navigation.DestinationGraph;

public final class StartDestinations
{
    public static Destination find(DestinationGraph graph)
    {
        Destination d = graph;
        while (d instanceof DestinationGraph)
        {
            d = ((DestinationGraph) d).start;
        }
        return d;
    }
}
