// Stands in for Compose's toMotionEventScope (AAR-only): runs a block on the batch's MotionEvent in local coordinates.
package pointer;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function1;
import touch.PointerEventBatch;

public final class PointerInteropUtils
{
    public static void toMotionEventScope(PointerEventBatch pointerEvent, long offset, Function1<? super MotionEvent, ?> block, boolean cancel)
    {
        MotionEvent event = pointerEvent.motionEvent;
        if (event == null)
        {
            throw new IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.");
        }
        float x = Float.intBitsToFloat((int) (offset >>> 32));
        float y = Float.intBitsToFloat((int) offset);
        int action = event.getAction();
        if (cancel)
        {
            event.setAction(MotionEvent.ACTION_CANCEL);
        }
        event.offsetLocation(-x, -y);
        block.invoke(event);
        event.offsetLocation(x, y);
        event.setAction(action);
    }
}
