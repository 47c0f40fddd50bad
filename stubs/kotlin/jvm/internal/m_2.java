// Stands in for Compose's toMotionEventScope (obfuscated name): runs a block on the batch's MotionEvent in local coordinates.
package kotlin.jvm.internal;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

public final class m_2
{
    /**
     * The batch and its MotionEvent are reached reflectively: kotlin.* classes load outside a
     * test sandbox, so they may not name Android or project types.
     */
    public static void z(Object pointerEvent, long offset, Function1 block, boolean cancel) throws ReflectiveOperationException
    {
        Object event = pointerEvent.getClass().getField("motionEvent").get(pointerEvent);
        if (event == null)
        {
            throw new IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.");
        }
        float x = Float.intBitsToFloat((int) (offset >>> 32));
        float y = Float.intBitsToFloat((int) offset);
        Class<?> type = event.getClass();
        Method setAction = type.getMethod("setAction", int.class);
        Method offsetLocation = type.getMethod("offsetLocation", float.class, float.class);
        Object action = type.getMethod("getAction").invoke(event);
        if (cancel)
        {
            setAction.invoke(event, 3);
        }
        offsetLocation.invoke(event, -x, -y);
        block.invoke(event);
        offsetLocation.invoke(event, x, y);
        setAction.invoke(event, action);
    }
}
