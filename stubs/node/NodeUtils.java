// Stands in for Compose's node helpers: reading a composition local from a node, and popping a node stack.
package node;

import modifier.ModifierNode;
import source.ValueSource;
import vector.GrowableArray;

public final class NodeUtils
{
    private NodeUtils()
    {
    }

    public static Object readValue(ValueSource source, Object key)
    {
        return source.values.get(key);
    }

    /** The last node pushed, or null when there is no stack or it is empty. */
    public static ModifierNode pop(GrowableArray stack)
    {
        if (stack == null || stack.size == 0)
        {
            return null;
        }
        ModifierNode node = (ModifierNode) stack.content[--stack.size];
        stack.content[stack.size] = null;
        return node;
    }
}
