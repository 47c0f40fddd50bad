// Stands in for Compose's NodeCoordinator: draws it on a canvas, in a layer; records each draw.
package layoutnode;

import java.util.ArrayList;
import java.util.List;

public class NodeCoordinator
{
    public final List<Object[]> draws = new ArrayList<>();

    public void draw(DrawCanvas canvas, GraphicsLayer layer)
    {
        draws.add(new Object[] {canvas, layer});
    }
}
