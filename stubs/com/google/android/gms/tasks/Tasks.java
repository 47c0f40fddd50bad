// Stands in for Play services' Tasks: await waits for the task and gives its result or throws its failure.
package com.google.android.gms.tasks;

import java.util.concurrent.ExecutionException;

public final class Tasks
{
    public static Object await(TaskCompletionSource task) throws ExecutionException, InterruptedException
    {
        synchronized (task) {
            while (!task.complete) {
                task.wait();
            }
        }
        if (task.exception != null) {
            throw new ExecutionException(task.exception);
        }
        return task.result;
    }
}
