/*
 * Checks that SystemTimeSource of kind 0 reads SystemClock.elapsedRealtime under Robolectric, and
 * that another kind reads the wall clock.
 */
package timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemTimeSourceTest {

    @Test
    public void kindZeroReadsElapsedRealtimeOthersTheWallClock() {
        assertEquals(SystemClock.elapsedRealtime(), new SystemTimeSource(0).currentTime());
        // The wall-clock value can only be bracketed between two reads, since real time moves
        // between them.
        long before = System.currentTimeMillis();
        long wall = new SystemTimeSource(1).currentTime();
        assertTrue(wall >= before && wall <= System.currentTimeMillis());
    }
}
