// Stands in for kotlin.jvm.internal.Intrinsics (obfuscated name): null checks of parameters and values.
package U9;

import kotlin.jvm.internal.Intrinsics;

public final class Y_2
{
    /** checkNotNullParameter, name first. */
    public static void w(String name, Object value)
    {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue, expression first. */
    public static void v(String expression, Object value)
    {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** areEqual. */
    public static boolean d(Object first, Object second)
    {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull. */
    public static void r(Object value)
    {
        Intrinsics.checkNotNull(value);
    }

    /** Play services' Tasks.await, merged here: waits for the task and gives its result or throws its failure. */
    public static Object e(com.google.android.gms.tasks.TaskCompletionSource task) throws java.util.concurrent.ExecutionException, InterruptedException
    {
        synchronized (task) {
            while (!task.complete) {
                task.wait();
            }
        }
        if (task.exception != null) {
            throw new java.util.concurrent.ExecutionException(task.exception);
        }
        return task.result;
    }
}
