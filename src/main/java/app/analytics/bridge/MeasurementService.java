/*
 * Gathers what service-side measurement work reads: the logger reached through impl, session
 * preferences, an in-memory event store, a session-reset counter and a time source. The thread
 * that runs the constructor is captured once. From then on, checkOnWorkerThread throws for a call
 * from any other thread, so the service has to be built on the thread it serves.
 */
package app.analytics.bridge;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timing.SystemTimeSource;

/**
 * Service side of measurement, bound to the thread that created it.
 */
public final class MeasurementService {
    public final AppMeasurementImpl impl;
    private final SessionPrefs sessionPrefs;
    private final Events events = new Events();
    private final SessionTracker sessionTracker = new SessionTracker();
    private final SystemTimeSource clock = new SystemTimeSource(1);
    private final Thread thread = Thread.currentThread();

    public MeasurementService(AppMeasurementImpl impl, SessionPrefs sessionPrefs) {
        this.impl = impl;
        this.sessionPrefs = sessionPrefs;
    }

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void ensureInitialized() {
        checks.Checks.notNull(sessionPrefs);
    }

    public SessionPrefs getSessionPrefs() {
        return sessionPrefs;
    }

    public SystemTimeSource getClock() {
        return clock;
    }

    public ServiceLogger getLogger() {
        return impl.logger;
    }

    public Events getEvents() {
        return events;
    }

    public SessionTracker getSessionTracker() {
        return sessionTracker;
    }

    /** User properties by name, and logged events as {origin, name, params, time}. */
    public static final class Events {
        public final Map<String, Object> userProperties = new HashMap<>();
        public final List<Object[]> logged = new ArrayList<>();

        public void setUserProperty(String origin, String name, Object value, long timestamp) {
            // A later value under the same name replaces the earlier one; origin and timestamp are
            // not kept.
            userProperties.put(name, value);
        }

        public void logEvent(long timestamp, Bundle params, String origin, String name) {
            logged.add(new Object[] {origin, name, params, timestamp});
        }
    }

    public static final class SessionTracker {
        public int resets;

        public void reset() {
            // Only counts resets; no session state is cleared here.
            resets++;
        }
    }
}
