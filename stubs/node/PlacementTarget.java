// Stands in for Compose's MeasurePassDelegate: its layout node and outer coordinator, which records each placement.
package node;

import app.layout.TreeNode;
import kotlin.jvm.functions.Function1;

public class PlacementTarget
{
    public TreeNode layoutNode;
    public final Coordinator coordinator = new Coordinator();

    public Coordinator outerCoordinator()
    {
        return coordinator;
    }

    /** NodeCoordinator: lookahead delegate, offset, and the last placement (position, layer or block). */
    public static class Coordinator
    {
        public LookaheadPart lookahead;
        public long offset;
        public long placedAt;
        public Object placedLayer;
        public Function1<?, ?> placedBlock;

        public void placeWithLayer(long position, float zIndex, Object layer)
        {
            placedAt = position;
            placedLayer = layer;
            placedBlock = null;
        }

        public void placeWithBlock(long position, float zIndex, Function1<?, ?> block)
        {
            placedAt = position;
            placedLayer = null;
            placedBlock = block;
        }
    }
}
