// Stands in for Compose's LazyListItemProviderImpl (obfuscated name): holds state, content and key map.
package H;

import lazy.KeyIndexMap;

public class o_2
{
    public final G_2 state;
    public final j_2 content;
    public final KeyIndexMap keyIndexMap;

    public o_2(G_2 state, j_2 content, d_2 itemScope, KeyIndexMap keyIndexMap)
    {
        this.state = state;
        this.content = content;
        this.keyIndexMap = keyIndexMap;
    }
}
