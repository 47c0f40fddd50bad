// Stands in for a display composable in compiled form.
package display;

import runtime.ComposerHandle;
import runtime.RecordingComposer;

public final class Displays
{
    private Displays()
    {
    }

    public static void show(DisplaySource source, Object modifier, Object content, ComposerHandle composer, int changed, int defaults)
    {
        RecordingComposer.called(composer, "show", source, modifier, content, changed, defaults);
    }
}
