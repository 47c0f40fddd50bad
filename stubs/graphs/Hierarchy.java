// Stands in for androidx.navigation's NavDestination.hierarchy (AAR-only): the destination and its parents.
package graphs;

import java.util.ArrayList;
import java.util.List;

import navigation.Destination;

public final class Hierarchy
{
    public static Iterable<Destination> of(Destination destination)
    {
        List<Destination> chain = new ArrayList<>();
        for (Destination d = destination; d != null; d = d.parent)
        {
            chain.add(d);
        }
        return chain;
    }
}
