// Stands in for Compose's LazyListItemProviderImpl: holds state, content and key map.
package lazylistitems;

import lazy.KeyIndexMap;

public class LazyListItemProvider
{
    public final LazyListState state;
    public final LazyListIntervalContent content;
    public final KeyIndexMap keyIndexMap;

    public LazyListItemProvider(LazyListState state, LazyListIntervalContent content, LazyItemScope itemScope, KeyIndexMap keyIndexMap)
    {
        this.state = state;
        this.content = content;
        this.keyIndexMap = keyIndexMap;
    }
}
