// Stands in for Compose's LazyItemScopeImpl.
package lazylistitems;

public class LazyItemScope
{
}
