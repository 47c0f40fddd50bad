package inappmessaging;

import app.analytics.bridge.ServiceBridge;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.flowables.ConnectableFlowable;

public final class EventStream {
    public p9.a_2 subscription;
    public final p9.d_2 source;
    public final ConnectableFlowable<Object> stream;

    public EventStream(p9.d_2 source) {
        this.source = source;
        ServiceBridge serviceBridge = new ServiceBridge(19, this);
        ConnectableFlowable<Object> shared = Flowable.create(serviceBridge, BackpressureStrategy.BUFFER).publish();
        this.stream = shared;
        shared.connect();
    }
}
