/*
 * One-way flag that can be set but never cleared.
 */
package app.storage;

/**
 * Opens once.
 */
public final class ReadySignal
{
    /**
     * volatile lets other threads see the set without locking.
     */
    private volatile boolean signalled;

    public void signal()
    {
        signalled = true;
    }

    public boolean isSignalled()
    {
        return signalled;
    }
}
