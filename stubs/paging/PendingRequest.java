// Stands in for androidx.paging's pending load request (AAR-only): load type and latest snapshot.
package paging;

import app.paging.LoadKind;

public final class PendingRequest
{
    public final LoadKind loadType;
    public PageSnapshot pagingState;

    public PendingRequest(LoadKind loadType, PageSnapshot pagingState)
    {
        this.loadType = loadType;
        this.pagingState = pagingState;
    }
}
