package timing;

import android.os.SystemClock;

public final class SystemTimeSource implements TimeSource {

    public final int clockType;

    /**
     * elapsedRealtime keeps counting through deep sleep and never jumps. currentTimeMillis follows
     * the wall clock and can jump when the clock is changed.
     */
    public SystemTimeSource(int clockType) {
        this.clockType = clockType;
    }

    // 0 reads the elapsed-realtime clock, any other value the wall clock.
    @Override
    public final long currentTime() {
        switch (clockType) {
            case 0: return SystemClock.elapsedRealtime();
            default: return System.currentTimeMillis();
        }
    }
}
