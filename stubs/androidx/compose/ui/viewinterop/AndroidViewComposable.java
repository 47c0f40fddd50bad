// Stands in for Compose's AndroidView composable in compiled form (obfuscated name).
package androidx.compose.ui.viewinterop;

import Z.o_2;
import Z.s_2;

public final class c_2
{
    private c_2()
    {
    }

    public static void b(Object factory, Object modifier, Object update, o_2 composer, int changed, int defaults)
    {
        s_2.called(composer, "AndroidView", factory, modifier, update, changed, defaults);
    }
}
