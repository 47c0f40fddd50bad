// Stands in for Compose's LazyListIntervalContent.
package lazylist;

public class ListContent
{
}
