// Stands in for Compose's AndroidView composable in compiled form.
package androidx.compose.ui.viewinterop;

import runtime.ComposerHandle;
import runtime.RecordingComposer;

public final class AndroidViewComposable
{
    private AndroidViewComposable()
    {
    }

    public static void androidView(Object factory, Object modifier, Object update, ComposerHandle composer, int changed, int defaults)
    {
        // Only records the call; unlike the real AndroidView, the factory never runs, so no View
        // is created or updated.
        RecordingComposer.called(composer, "AndroidView", factory, modifier, update, changed, defaults);
    }
}
