// Stands in for androidx.paging's PageEvent.Insert: the load kind it came from.
package app.paging;

public class InsertEvent
{
    public final LoadKind loadType;

    public InsertEvent(LoadKind loadType)
    {
        this.loadType = loadType;
    }
}
