// Stands in for Compose's AndroidView composable in compiled form.
package androidx.compose.ui.viewinterop;

import Z.o_2;
import Z.s_2;

public final class AndroidViewComposable
{
    private AndroidViewComposable()
    {
    }

    public static void androidView(Object factory, Object modifier, Object update, o_2 composer, int changed, int defaults)
    {
        s_2.called(composer, "AndroidView", factory, modifier, update, changed, defaults);
    }
}
