// Stands in for Compose's Modifier.Node (internal members): kind bits, the kinds below it, and its chain links.
package modifier;

public class ModifierNode
{
    public int kindSet;
    public int childKindSet;
    public ModifierNode parent;
    public ModifierNode child;
}
