// Stands in for Compose's requireOwner(): the owner a layout node is attached to.
package node;

import app.layout.TreeNode;

public final class Owners
{
    private Owners()
    {
    }

    public static Object requireOwner(TreeNode node)
    {
        if (node.owner == null)
        {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return node.owner;
    }
}
