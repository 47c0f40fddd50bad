package inappmessaging;

import cd.c0_2;

import app.analytics.bridge.ServiceBridge;

import io.reactivex.BackpressureStrategy;

public final class EventStream {
    public p9.a_2 subscription;
    public final p9.d_2 source;
    public final c0_2 stream;

    public EventStream(p9.d_2 source) {
        this.source = source;
        ServiceBridge serviceBridge = new ServiceBridge(19, this);
        c0_2 shared = new cd.p_2(serviceBridge, 0, BackpressureStrategy.BUFFER).c();
        this.stream = shared;
        shared.f();
    }
}
