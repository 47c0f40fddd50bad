// Stands in for Compose's Dialog composable in compiled form.
package dialogs;

import runtime.ComposerHandle;
import runtime.RecordingComposer;

public final class Dialogs
{
    private Dialogs()
    {
    }

    public static void dialog(Object onDismiss, Object properties, Object content, ComposerHandle composer, int changed, int defaults)
    {
        RecordingComposer.called(composer, "dialog", onDismiss, properties, content, changed, defaults);
    }
}
