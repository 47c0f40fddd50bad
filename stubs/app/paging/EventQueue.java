// Stands in for androidx.paging's buffered page-event queue.
package app.paging;

import java.util.ArrayList;
import java.util.List;

public class EventQueue
{
    public final Buffer buffer = new Buffer();

    public static final class Buffer
    {
        public final List<Object> events = new ArrayList<>();

        public List<Object> snapshot()
        {
            return new ArrayList<>(events);
        }
    }
}
