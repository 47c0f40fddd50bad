// Stands in for androidx.work's constraint controller: its tracker, with lock, listeners and stop.
package trackers;

import java.util.ArrayList;
import java.util.List;

public class TrackerHandle
{
    public final Tracker tracker = new Tracker();

    public static class Tracker
    {
        public final Object lock = new Object();
        public final List<TrackerListener> listeners = new ArrayList<>();
        public boolean tracking = true;

        public void stopTracking()
        {
            tracking = false;
        }
    }
}
