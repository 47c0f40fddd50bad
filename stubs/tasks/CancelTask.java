// Stands in for a cancellable SDK task.
package tasks;

public class CancelTask
{
    public boolean cancelled;

    public void cancel()
    {
        cancelled = true;
    }
}
