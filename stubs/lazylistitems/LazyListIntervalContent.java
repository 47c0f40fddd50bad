// Stands in for Compose's LazyListIntervalContent: the list's item content.
package lazylistitems;

public class LazyListIntervalContent
{
}
