// Stands in for Compose's SubcomposeLayout composable in compiled form.
package layout;

import Z.o_2;
import Z.s_2;

public final class Subcomposition
{
    private Subcomposition()
    {
    }

    public static void host(Object state, Object modifier, Object measurePolicy, o_2 composer, int changed, int defaults)
    {
        s_2.called(composer, "host", state, modifier, measurePolicy, changed, defaults);
    }
}
