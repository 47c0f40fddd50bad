// Stands in for Compose's NodeCoordinator (obfuscated name): H0 draws it on a canvas, in a layer; records each draw.
package I0;

import java.util.ArrayList;
import java.util.List;

public class i0_2
{
    public final List<Object[]> draws = new ArrayList<>();

    public void H0(s0.t_2 canvas, v0.c_2 layer)
    {
        draws.add(new Object[] {canvas, layer});
    }
}
