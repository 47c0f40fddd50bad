// Stands in for androidx.paging's LoadType.
package app.paging;

public enum LoadKind
{
    REFRESH,
    PREPEND,
    APPEND
}
