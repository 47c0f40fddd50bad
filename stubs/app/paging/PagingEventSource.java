// Stands in for androidx.paging's cached page-event flow: the holder of its event queue.
package app.paging;

public class PagingEventSource
{
    public final Holder holder = new Holder();

    public static final class Holder
    {
        public Object events;
    }
}
