package stats;

import model.SplitNode;

/**
 * Counters of the view capture: views drawn through the recording canvas, shapes recorded and
 * draw time, and drawable rasterizations with their time.
 */
public final class RenderStats {
    public static int captureCount;
    public static int skeletonCount;
    public static long totalDrawNanos;
    public static int callCount;
    public static long totalNanos;

    /**
     * True when a node stands for the given target, the target of an overlay node.
     */
    public static boolean match(SplitNode node, Object target, SplitNode overlay) {
        return node == overlay || node.target == target;
    }
}
