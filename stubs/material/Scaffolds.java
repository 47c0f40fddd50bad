// Stands in for material3's Scaffold composable in compiled form.
package material;

import runtime.ComposerHandle;
import runtime.RecordingComposer;

public final class Scaffolds
{
    private Scaffolds()
    {
    }

    public static void scaffold(Object topBar, Object modifier, Object content, ComposerHandle composer, int changed, int defaults)
    {
        RecordingComposer.called(composer, "scaffold", topBar, modifier, content, changed, defaults);
    }
}
