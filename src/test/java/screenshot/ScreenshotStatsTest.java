/*
 * These tests check that ScreenshotStats acts as a value over its eight fields, five float times,
 * two int counts and a float sensitivity time, in equality, hash code and text.
 */
package screenshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ScreenshotStatsTest {

    @Test
    public void valueEqualityAndText() {
        ScreenshotStats stats = new ScreenshotStats(1, 2, 3, 4, 5, 6, 7, 8.5f);
        ScreenshotStats same = new ScreenshotStats(1, 2, 3, 4, 5, 6, 7, 8.5f);
        // Only copyTime differs, 2.0 against 2.5, and both equality and the hash code change.
        ScreenshotStats otherCopy = new ScreenshotStats(1, 2.5f, 3, 4, 5, 6, 7, 8.5f);
        assertEquals(stats, same);
        assertEquals(stats.hashCode(), same.hashCode());
        assertNotEquals(stats, otherCopy);
        assertNotEquals(stats.hashCode(), otherCopy.hashCode());
        // Only surfaceCount differs, 7 against 9.
        assertNotEquals(stats, new ScreenshotStats(1, 2, 3, 4, 5, 6, 9, 8.5f));
        assertEquals("ScreenshotStats(totalTime=1.0, copyTime=2.0, windowCopyTime=3.0, surfaceCopyTime=4.0, finalDrawTime=5.0,"
                + " windowCount=6, surfaceCount=7, sensitivityTime=8.5)", stats.toString());
    }
}
