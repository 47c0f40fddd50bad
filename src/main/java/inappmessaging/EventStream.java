/*
 * Turns an analytics connector into one shared, already-running event stream whose source is a
 * ServiceBridge given this instance.
 */
package inappmessaging;

import app.analytics.bridge.ServiceBridge;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.flowables.ConnectableFlowable;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.AnalyticsConnectorHandle;

public final class EventStream {
    public AnalyticsConnectorHandle subscription;
    public final AnalyticsConnector source;
    public final ConnectableFlowable<Object> stream;

    public EventStream(AnalyticsConnector source) {
        this.source = source;
        ServiceBridge serviceBridge = new ServiceBridge(19, this);
        ConnectableFlowable<Object> shared = Flowable.create(serviceBridge, BackpressureStrategy.BUFFER).publish();
        this.stream = shared;
        // Connecting in the constructor starts the upstream before anyone subscribes, so later
        // subscribers miss items emitted earlier.
        shared.connect();
    }
}
