// Stands in for Compose's LazyListItemProviderImpl: holds state, content and key map.
package lazylist;

import lazy.KeyIndexMap;

public class ListItemsProvider
{
    public final ListState state;
    public final ListContent content;
    public final KeyIndexMap keyIndexMap;

    public ListItemsProvider(ListState state, ListContent content, KeyIndexMap keyIndexMap)
    {
        this.state = state;
        this.content = content;
        this.keyIndexMap = keyIndexMap;
    }
}
