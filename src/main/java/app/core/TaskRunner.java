package app.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands tasks to the main thread.
 */
public final class TaskRunner
{
    public static void run(final Runnable task)
    {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
