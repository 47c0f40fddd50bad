// Stands in for Firebase's AnalyticsConnectorHandle.
package com.google.firebase.analytics.connector;

public final class AnalyticsConnectorHandle {
    public final String origin;

    public AnalyticsConnectorHandle(String origin) {
        this.origin = origin;
    }
}
