// Stands in for Compose's LazyLayoutPinnedItemList.
package lazy;

public class SavedStates
{
}
