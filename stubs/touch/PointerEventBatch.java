// Stands in for Compose's PointerEvent (AAR-only): the changes and the MotionEvent they came from.
package touch;

import android.view.MotionEvent;

import java.util.List;

public final class PointerEventBatch
{
    public final List<PointerChange> changes;
    public final MotionEvent motionEvent;
    public final Encoder encoder;

    public PointerEventBatch(List<PointerChange> changes, MotionEvent motionEvent, Encoder encoder)
    {
        this.changes = changes;
        this.motionEvent = motionEvent;
        this.encoder = encoder;
    }

    /** Stands in for the internal pointer event: released is suppressMovementConsumption. */
    public static final class Encoder
    {
        public boolean released;
    }
}
