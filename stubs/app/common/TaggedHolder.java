// Stands in for a tagged reference holder of androidx.sqlite: a tag and a value.
package app.common;

public class TaggedHolder
{
    public final int tag;
    public Object value;

    public TaggedHolder(int tag, Object value)
    {
        this.tag = tag;
        this.value = value;
    }
}
