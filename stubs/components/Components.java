// Stands in for Compose component helpers: offset packing and two host composables in compiled form.
package components;

import runtime.ComposerHandle;
import runtime.RecordingComposer;

public final class Components
{
    private Components()
    {
    }

    /** Offset(x, y) packed: float x bits << 32 | float y bits. */
    public static long packOffset(float x, float y)
    {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static void messageHost(Object message, Object modifier, Object content, ComposerHandle composer, int changed, int defaults)
    {
        RecordingComposer.called(composer, "messageHost", message, modifier, content, changed, defaults);
    }

    public static void panelHost(Object panel, Object modifier, Object content, ComposerHandle composer, int changed, int defaults)
    {
        RecordingComposer.called(composer, "panelHost", panel, modifier, content, changed, defaults);
    }
}
