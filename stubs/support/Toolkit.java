// Stands in for a Compose toolkit holder: clamps, and a content-rendering composable in compiled form.
package support;

import runtime.ComposerHandle;
import runtime.RecordingComposer;

public class Toolkit
{
    public static int clampInt(int value, int min, int max)
    {
        return Math.max(min, Math.min(max, value));
    }

    public static float clampFloat(float value, float min, float max)
    {
        return Math.max(min, Math.min(max, value));
    }

    public void render(Object insets, Object slot, int index, ComposerHandle composer, int changed)
    {
        RecordingComposer.called(composer, "render", this, insets, slot, index, changed);
    }
}
