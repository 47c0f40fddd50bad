// Stands in for Play services' TaskCompletionSource.
package task;

public final class TaskCompletion {
    public final PendingTask task = new PendingTask();
}
