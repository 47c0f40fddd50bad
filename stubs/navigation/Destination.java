// Stands in for androidx.navigation's NavDestination (AAR-only): id and parent.
package navigation;

public class Destination
{
    public final int id;
    public DestinationGraph parent;

    public Destination(int id)
    {
        this.id = id;
    }
}
