/*
 * Checks Barrier, a count-based gate: await blocks while the lock count is above zero. acquire
 * raises the count, release lowers it, and setLockCount replaces it. The count never drops below
 * zero, reaching zero wakes waiters, and an interrupt ends a wait.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class BarrierTest {
    /**
     * Starts a thread in await and polls until it is WAITING, so later releases happen only after
     * it has blocked.
     */
    private static Thread awaiting(Barrier barrier) throws InterruptedException {
        Thread thread = new Thread(barrier::await);
        thread.start();
        while (thread.getState() != Thread.State.WAITING) {
            Thread.sleep(5);
        }
        return thread;
    }

    @Test
    public void waitersWakeWhenTheCountReachesZero() throws Exception {
        Barrier barrier = new Barrier(1);
        barrier.acquire();
        // Starting at 1, one acquire raises the count to 2.
        assertEquals("Barrier(lockCount: 2)", barrier.toString());
        Thread thread = awaiting(barrier);
        barrier.release();
        thread.join(200);
        // One release leaves the count at 1, so the waiter is still blocked after 200 ms.
        assertEquals(Thread.State.WAITING, thread.getState());
        barrier.release();
        thread.join(5000);
        assertFalse(thread.isAlive());
        // At zero, await returns at once.
        barrier.await();
    }

    @Test
    public void countsNeverGoNegativeAndZeroWakes() throws Exception {
        Barrier barrier = new Barrier(0);
        barrier.release();
        // Releasing at zero leaves the count at 0.
        assertEquals(0, barrier.lockCount);
        barrier.setLockCount(3);
        Thread thread = awaiting(barrier);
        // A negative count is clamped to 0 and wakes the waiter.
        barrier.setLockCount(-4);
        thread.join(5000);
        assertFalse(thread.isAlive());
        assertEquals(0, barrier.lockCount);
    }

    @Test
    public void interruptedWaitReturns() throws Exception {
        Thread thread = awaiting(new Barrier(1));
        // An interrupted wait returns instead of blocking on.
        thread.interrupt();
        thread.join(5000);
        assertFalse(thread.isAlive());
    }
}
