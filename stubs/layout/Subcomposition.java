// Stands in for Compose's SubcomposeLayout composable in compiled form.
package layout;

import runtime.ComposerHandle;
import runtime.RecordingComposer;

public final class Subcomposition
{
    private Subcomposition()
    {
    }

    public static void host(Object state, Object modifier, Object measurePolicy, ComposerHandle composer, int changed, int defaults)
    {
        RecordingComposer.called(composer, "host", state, modifier, measurePolicy, changed, defaults);
    }
}
