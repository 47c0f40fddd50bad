package app.tasks;

/**
 * Rethrows a failure caught on another thread on the thread that runs it; kind tells the catch
 * site.
 */
public final class ExceptionTask implements Runnable
{
    public final int kind;
    public final Exception exception;

    public ExceptionTask(final int kind, final Exception exception)
    {
        this.kind = kind;
        this.exception = exception;
    }

    @Override
    public void run()
    {
        throw new RuntimeException(exception);
    }
}
