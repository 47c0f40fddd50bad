// Stands in for material3's Scaffold composable in compiled form.
package material;

import Z.o_2;
import Z.s_2;

public final class Scaffolds
{
    private Scaffolds()
    {
    }

    public static void scaffold(Object topBar, Object modifier, Object content, o_2 composer, int changed, int defaults)
    {
        s_2.called(composer, "scaffold", topBar, modifier, content, changed, defaults);
    }
}
