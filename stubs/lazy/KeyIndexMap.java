// Stands in for Compose's NearestRangeKeyIndexMap (internal): the key map built over a range of the content.
package lazy;

public class KeyIndexMap
{
    public final Vd.d_2 range;
    public final Object content;

    public KeyIndexMap(Vd.d_2 range, Object content)
    {
        this.range = range;
        this.content = content;
    }
}
