// Stands in for androidx.navigation's NavGraph (AAR-only): its start destination.
package navigation;

public class DestinationGraph extends Destination
{
    public Destination start;

    public DestinationGraph(int id)
    {
        super(id);
    }

    /** Adds a child; the first one added is the start destination. */
    public void add(Destination child)
    {
        child.parent = this;
        if (start == null)
        {
            start = child;
        }
    }
}
