// Stands in for Firebase Performance's TransportManager: holds every metric it is asked to log.
package com.google.firebase.perf.transport;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;

import java.util.ArrayList;
import java.util.List;

public final class TransportManager {
    /** Logged pairs of metric and app state, in order. */
    public final List<Object[]> logged = new ArrayList<>();

    public void log(TraceMetric metric, ApplicationProcessState state) {
        logged.add(new Object[] {metric, state});
    }

    public void syncLog(Object metric, Object state) {
        logged.add(new Object[] {metric, state});
    }
}
