// Stands in for a cancellable SDK task.
package tasks;

public class CancelTask
{
    public void cancel()
    {
    }
}
