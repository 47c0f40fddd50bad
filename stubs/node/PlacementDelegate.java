// Stands in for Compose's placement values of a measure pass: layer block, layer, position and z index.
package node;

import kotlin.jvm.functions.Function1;

public class PlacementDelegate
{
    public Function1<?, ?> layerBlock;
    public Object layer;
    public long position;
    public float zIndex;
}
