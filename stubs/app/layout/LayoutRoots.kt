// Stands in for Compose's LayoutNode.isOutMostLookaheadRoot (internal): whether the node is the outermost lookahead root.
package app.layout

fun isOutermostRoot(node: TreeNode): Boolean = node.outermostRoot
