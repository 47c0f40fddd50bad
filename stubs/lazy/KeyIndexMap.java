// Stands in for Compose's NearestRangeKeyIndexMap (internal): the key map built over a range of the content.
package lazy;

import kotlin.ranges.IntRange;

public class KeyIndexMap
{
    public final IntRange range;
    public final Object content;

    public KeyIndexMap(IntRange range, Object content)
    {
        this.range = range;
        this.content = content;
    }
}
