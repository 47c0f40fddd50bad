// Stands in for Compose's AndroidComposeViewAccessibilityDelegateCompat: nodes, focus, scroll ranges and subtree notices.
package platform;

import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import androidx.compose.ui.semantics.ScrollAxisRange;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccessibilityBridge
{
    public final View view;
    public int rootId;
    public int focusedId = Integer.MIN_VALUE;
    public FocusedInfo focusedInfo;
    public final Map<Integer, NodeEntry> nodes = new HashMap<>();
    public final HashMap<Integer, ScrollAxisRange> horizontalRanges = new HashMap<>();
    public final HashMap<Integer, ScrollAxisRange> verticalRanges = new HashMap<>();
    public final List<Object> changedSubtrees = new ArrayList<>();

    public AccessibilityBridge(View view)
    {
        this.view = view;
    }

    /** The root node maps to the host view's id, -1. */
    public int virtualIdOf(int nodeId)
    {
        return nodeId == rootId ? -1 : nodeId;
    }

    /**
     * Returns the map as callers filled it, while Compose's delegate rebuilds its node map from
     * the semantics tree when stale.
     */
    public Map<Integer, NodeEntry> currentNodes()
    {
        return nodes;
    }

    public Rect screenBoundsOf(NodeEntry entry)
    {
        if (entry.bounds == null)
        {
            throw new IllegalStateException("node has no bounds");
        }
        return entry.bounds;
    }

    /**
     * Only appends the node, duplicates included, while Compose's delegate keeps a set and
     * schedules accessibility events.
     */
    public void notifySubtreeChanged(Object layoutNode)
    {
        changedSubtrees.add(layoutNode);
    }

    /** SemanticsNodeWithAdjustedBounds: the node and its screen bounds. */
    public static class NodeEntry
    {
        public final Node node;
        public final Rect bounds;

        public NodeEntry(Object layoutNode, Rect bounds)
        {
            this.node = new Node(layoutNode);
            this.bounds = bounds;
        }
    }

    public static class Node
    {
        public final Object layoutNode;

        public Node(Object layoutNode)
        {
            this.layoutNode = layoutNode;
        }
    }

    public static class FocusedInfo
    {
        public final AccessibilityNodeInfo info;

        public FocusedInfo(AccessibilityNodeInfo info)
        {
            this.info = info;
        }
    }
}
