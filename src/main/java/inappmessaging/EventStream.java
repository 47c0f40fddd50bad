package inappmessaging;

import cd.c0_2;

import app.analytics.bridge.ServiceBridge;

import io.reactivex.BackpressureStrategy;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.AnalyticsConnectorHandle;

public final class EventStream {
    public AnalyticsConnectorHandle subscription;
    public final AnalyticsConnector source;
    public final c0_2 stream;

    public EventStream(AnalyticsConnector source) {
        this.source = source;
        ServiceBridge serviceBridge = new ServiceBridge(19, this);
        c0_2 shared = new cd.p_2(serviceBridge, 0, BackpressureStrategy.BUFFER).c();
        this.stream = shared;
        shared.f();
    }
}
