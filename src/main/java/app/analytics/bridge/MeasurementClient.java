/*
 * Stores each event given to recordEvent in the public recorded list, in call order, and exposes a
 * time source of its own.
 */
package app.analytics.bridge;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import timing.SystemTimeSource;

/**
 * Client side of measurement: keeps each recorded event as {origin, name, params, time}.
 */
public final class MeasurementClient {
    public final AppMeasurementImpl impl;
    public final List<Object[]> recorded = new ArrayList<>();
    private final SystemTimeSource clock = new SystemTimeSource(1);

    public MeasurementClient(AppMeasurementImpl impl) {
        this.impl = impl;
    }

    public SystemTimeSource getClock() {
        return clock;
    }

    /**
     * The fromApp and checkRules flags are accepted but not stored.
     */
    public void recordEvent(String origin, String name, Bundle params, boolean fromApp, boolean checkRules, long timestamp) {
        recorded.add(new Object[] {origin, name, params, timestamp});
    }
}
