// Stands in for androidx.paging's remote-mediator access state (AAR-only): queue, block states, errors.
package paging;

import java.util.ArrayDeque;

public final class RequestTracker
{
    public final ArrayDeque<PendingRequest> pendingRequests = new ArrayDeque<>();
    /** Per load type: 1 unblocked, 2 blocked until complete, 3 blocked until refresh. */
    public final int[] blockStates = {1, 1, 1};
    public final Throwable[] errors = new Throwable[3];
}
