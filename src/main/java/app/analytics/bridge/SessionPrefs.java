/*
 * Keeps the session flag and times in atomics, so they can be read and set across threads,
 * alongside a plain mutable referrer string.
 */
package app.analytics.bridge;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Session state: a session expires once the time since the last pause passes the timeout.
 */
public final class SessionPrefs {
    public final AtomicBoolean sessionStarted = new AtomicBoolean();
    public final AtomicLong lastPauseTime = new AtomicLong();
    public final AtomicLong lastSessionId = new AtomicLong();
    public final Referrer referrer = new Referrer();
    public final long sessionTimeoutMillis;

    public SessionPrefs(long sessionTimeoutMillis) {
        this.sessionTimeoutMillis = sessionTimeoutMillis;
    }

    public boolean isSessionExpired(long now) {
        // The comparison is strictly greater. With a 1800000 ms timeout and the last pause at 0,
        // now 1800000 is not expired but 1800001 is. A lastPauseTime that was never set is 0.
        return now - lastPauseTime.get() > sessionTimeoutMillis;
    }

    public static final class Referrer {
        public String value;

        public String getString() {
            return value;
        }
    }
}
