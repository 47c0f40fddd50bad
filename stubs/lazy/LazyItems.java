// Stands in for Compose's LazyLayoutItemProvider.
package lazy;

public class LazyItems
{
}
