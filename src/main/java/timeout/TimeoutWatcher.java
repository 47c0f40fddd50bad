package timeout;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Thread that notifies its owner when the latch is not released within the timeout.
 */
public final class TimeoutWatcher extends Thread {
    /**
     * Held weakly so a pending watcher does not keep its owner reachable. An owner that has been
     * collected is simply not notified.
     */
    public final WeakReference<TimeoutTarget> owner;
    public final long timeoutMillis;
    public final CountDownLatch latch;
    /**
     * Set only after onTimeout returns, and only if the owner was still reachable.
     */
    public boolean timedOut;

    /**
     * Starts the watcher thread.
     *
     * @param owner timeout owner, held weakly
     * @param timeoutMillis how long to wait for the latch before notifying the owner
     */
    public TimeoutWatcher(TimeoutTarget owner, long timeoutMillis) {
        this.owner = new WeakReference<>(owner);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        this.timedOut = false;

        // The thread starts inside the constructor, so the timeout counts from construction.
        // Counting down the latch before it expires suppresses the callback.
        start();
    }

    @Override
    public final void run() {
        try {
            // await returns false only when the time ran out with the count still at 1.
            if (!latch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                TimeoutTarget o = owner.get();
                if (null != o) {
                    o.onTimeout();
                    timedOut = true;
                }
            }
        } catch (InterruptedException e) {
            // an interruption is treated as a timeout
            TimeoutTarget o = owner.get();
            if (null != o) {
                o.onTimeout();
                timedOut = true;
            }
        }
    }
}
