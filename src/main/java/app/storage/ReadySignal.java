package app.storage;

import java.util.concurrent.CountDownLatch;

/**
 * Opens once, for every thread that waits on it.
 */
public final class ReadySignal
{
    private final CountDownLatch latch = new CountDownLatch(1);

    public void signal()
    {
        latch.countDown();
    }

    public void await() throws InterruptedException
    {
        latch.await();
    }

    public boolean isSignalled()
    {
        return latch.getCount() == 0;
    }
}
