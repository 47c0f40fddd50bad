// Stands in for Compose's DelegatingNode: delegate is the first of its delegates, linked through child.
package node;

import modifier.ModifierNode;

public class DelegatingNode extends ModifierNode
{
    public ModifierNode delegate;
}
