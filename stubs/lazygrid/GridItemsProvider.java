// Stands in for Compose's LazyGridItemProviderImpl: holds state, content and key map.
package lazygrid;

import lazy.KeyIndexMap;

public class GridItemsProvider
{
    public final GridState state;
    public final GridContent content;
    public final KeyIndexMap keyIndexMap;

    public GridItemsProvider(GridState state, GridContent content, KeyIndexMap keyIndexMap)
    {
        this.state = state;
        this.content = content;
        this.keyIndexMap = keyIndexMap;
    }
}
