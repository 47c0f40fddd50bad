// Stands in for Compose's state-read observer: keeps what it is told to track.
package runtime;

import java.util.ArrayList;
import java.util.List;

public class ValueTrackerImpl implements ValueTracker
{
    public final List<Object> tracked = new ArrayList<>();

    public void track(Object value)
    {
        tracked.add(value);
    }
}
