// Stands in for Play services' Task: completes once, then runs its listeners.
package task;

import java.util.ArrayList;
import java.util.List;

public final class PendingTask {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean complete;

    public synchronized boolean isComplete() {
        return complete;
    }

    /**
     * The value is dropped, unlike Task's getResult.
     */
    public void complete(Object value) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        // Inline here; Task defaults to the main thread.
        for (Runnable listener : toRun) {
            listener.run();
        }
    }

    public void addListener(Runnable listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        listener.run();
    }
}
