// Stands in for material3's lifecycle-observing composable in compiled form.
package androidx.compose.material3.internal;

import runtime.ComposerHandle;
import runtime.RecordingComposer;

public final class LifecycleObservers
{
    private LifecycleObservers()
    {
    }

    public static void observeState(androidx.lifecycle.LifecycleOwner owner, Object onEvent, Object onDispose, ComposerHandle composer, int changed, int defaults)
    {
        // Only records the call; no observer is added to the owner's lifecycle, so onEvent and
        // onDispose never run.
        RecordingComposer.called(composer, "ObserveState", owner, onEvent, onDispose, changed, defaults);
    }
}
