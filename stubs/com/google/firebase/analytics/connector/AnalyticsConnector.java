// Stands in for Firebase's AnalyticsConnector: holds the listener registered for each origin.
package com.google.firebase.analytics.connector;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsConnector {
    public final Map<String, AnalyticsConnectorListener> listeners = new HashMap<>();

    /** Told of each event reported for its origin. */
    public interface AnalyticsConnectorListener {
        void onEvent(String name);
    }

    public AnalyticsConnectorHandle registerAnalyticsConnectorListener(String origin, AnalyticsConnectorListener listener) {
        listeners.put(origin, listener);
        return new AnalyticsConnectorHandle(origin);
    }

    /** Reports an event to the listener registered for the origin, if any. */
    public void report(String origin, String name) {
        AnalyticsConnectorListener listener = listeners.get(origin);
        if (listener != null) {
            listener.onEvent(name);
        }
    }
}
