// Stands in for Compose's PointerEvent (AAR-only): the changes and the MotionEvent they came from.
package touch;

import android.view.MotionEvent;

import java.util.List;

public final class PointerEventBatch
{
    public final List<PointerChange> changes;
    public final MotionEvent motionEvent;
    public final InternalPointerEvent internalPointerEvent;

    public PointerEventBatch(List<PointerChange> changes, MotionEvent motionEvent, InternalPointerEvent internalPointerEvent)
    {
        this.changes = changes;
        this.motionEvent = motionEvent;
        this.internalPointerEvent = internalPointerEvent;
    }

    /** Stands in for Compose's InternalPointerEvent. */
    public static final class InternalPointerEvent
    {
        public boolean suppressMovementConsumption;
    }
}
