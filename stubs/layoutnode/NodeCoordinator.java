// Stands in for Compose's NodeCoordinator: H0 draws it on a canvas, in a layer; records each draw.
package layoutnode;

import java.util.ArrayList;
import java.util.List;

public class NodeCoordinator
{
    public final List<Object[]> draws = new ArrayList<>();

    public void H0(layoutnode.DrawCanvas canvas, layoutnode.GraphicsLayer layer)
    {
        draws.add(new Object[] {canvas, layer});
    }
}
