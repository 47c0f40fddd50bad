// Stands in for Firebase Performance's PendingPerfEvent: a metric and its app state.
package com.google.firebase.perf.transport;

public final class PendingPerfEvent {
    public final Object metric;
    public final Object appState;

    public PendingPerfEvent(Object metric, Object appState) {
        this.metric = metric;
        this.appState = appState;
    }
}
