// Stands in for androidx.navigation's NavController (AAR-only): graph and current destination.
package navigation;

public class NavigationController
{
    public DestinationGraph graph;
    public Destination current;

    public NavigationController(DestinationGraph graph, Destination current)
    {
        this.graph = graph;
        this.current = current;
    }

    public Destination currentDestination()
    {
        return current;
    }

    public DestinationGraph graph()
    {
        return graph;
    }
}
