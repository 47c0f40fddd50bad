/*
 * Tests TimeoutWatcher, a thread that waits on its latch for the given number of milliseconds and
 * tells its TimeoutTarget when that wait ends without a release. The tests never call start, so
 * they expect the watcher to be running once it is constructed. They read its timedOut flag and
 * the owner's count after a bounded join.
 */
package timeout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class TimeoutWatcherTest {

    /**
     * The count is atomic because onTimeout is called on the watcher's thread and read on the test
     * thread.
     */
    private static final class Owner implements TimeoutTarget {
        final AtomicInteger timeouts = new AtomicInteger();

        @Override
        public void onTimeout() {
            timeouts.incrementAndGet();
        }
    }

    @Test
    public void notifiesOwnerWhenLatchIsNotReleasedInTime() throws InterruptedException {
        Owner owner = new Owner();
        TimeoutWatcher watcher = new TimeoutWatcher(owner, 20);
        // The 5000 ms join bounds the test if the watcher hangs; the 20 ms wait should expire long
        // before that.
        watcher.join(5000);
        assertEquals(1, owner.timeouts.get());
        assertTrue(watcher.timedOut);
    }

    @Test
    public void releasedLatchIsQuietAndInterruptCountsAsTimeout() throws InterruptedException {
        Owner owner = new Owner();
        TimeoutWatcher released = new TimeoutWatcher(owner, 10_000);
        // Counting down well before the 10 s wait ends must end the thread without a timeout.
        released.latch.countDown();
        released.join(5000);
        assertFalse(released.isAlive());
        assertFalse(released.timedOut);
        assertEquals(0, owner.timeouts.get());

        TimeoutWatcher interrupted = new TimeoutWatcher(owner, 10_000);
        // An interrupt during the wait is expected to count as a timeout; the same owner is
        // reused, so its count goes from 0 to 1.
        interrupted.interrupt();
        interrupted.join(5000);
        assertTrue(interrupted.timedOut);
        assertEquals(1, owner.timeouts.get());
    }
}
