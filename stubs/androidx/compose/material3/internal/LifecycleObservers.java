// Stands in for material3's lifecycle-observing composable in compiled form (obfuscated name).
package androidx.compose.material3.internal;

import Z.o_2;
import Z.s_2;

public final class a_2
{
    private a_2()
    {
    }

    public static void a(androidx.lifecycle.B_2 owner, Object onEvent, Object onDispose, o_2 composer, int changed, int defaults)
    {
        s_2.called(composer, "ObserveState", owner, onEvent, onDispose, changed, defaults);
    }
}
