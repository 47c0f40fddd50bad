// Stands in for a display composable in compiled form.
package display;

import Z.o_2;
import Z.s_2;

public final class Displays
{
    private Displays()
    {
    }

    public static void show(DisplaySource source, Object modifier, Object content, o_2 composer, int changed, int defaults)
    {
        s_2.called(composer, "show", source, modifier, content, changed, defaults);
    }
}
