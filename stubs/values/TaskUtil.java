// Stands in for Play services' Tasks and Preconditions helpers.
package values;

import java.util.concurrent.atomic.AtomicInteger;

import task.PendingTask;

public final class TaskUtil {
    public static Object requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static PendingTask completed(Object result) {
        PendingTask task = new PendingTask();
        task.complete(result);
        return task;
    }

    /** Completes with null once every task has completed. */
    public static PendingTask whenAllDone(PendingTask... tasks) {
        // The result only ever completes with null; Tasks.whenAll instead fails when any input
        // task fails.
        PendingTask all = new PendingTask();
        AtomicInteger left = new AtomicInteger(tasks.length);
        if (tasks.length == 0) {
            all.complete(null);
        }
        for (PendingTask task : tasks) {
            task.addListener(() -> {
                if (left.decrementAndGet() == 0) {
                    all.complete(null);
                }
            });
        }
        return all;
    }
}
