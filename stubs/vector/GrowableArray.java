// Stands in for Compose's MutableVector: an array that grows as items are added.
package vector;

import java.util.Arrays;

public class GrowableArray
{
    public Object[] content;
    public int size;

    public GrowableArray(Object[] content)
    {
        this.content = content;
    }

    public void add(Object item)
    {
        if (size == content.length)
        {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = item;
    }
}
