// Stands in for androidx.paging's PagingState (AAR-only).
package paging;

public final class PageSnapshot
{
}
