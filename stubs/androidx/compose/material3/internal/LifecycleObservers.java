// Stands in for material3's lifecycle-observing composable in compiled form.
package androidx.compose.material3.internal;

import Z.o_2;
import Z.s_2;

public final class LifecycleObservers
{
    private LifecycleObservers()
    {
    }

    public static void observeState(androidx.lifecycle.LifecycleOwner owner, Object onEvent, Object onDispose, o_2 composer, int changed, int defaults)
    {
        s_2.called(composer, "ObserveState", owner, onEvent, onDispose, changed, defaults);
    }
}
