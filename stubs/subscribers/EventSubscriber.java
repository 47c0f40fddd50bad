// Stands in for RxJava's FlowableEmitter; hands on to the io.reactivex.FlowableEmitter it wraps.
package subscribers;

import io.reactivex.FlowableEmitter;

public final class EventSubscriber {
    public final FlowableEmitter<Object> emitter;

    public EventSubscriber(FlowableEmitter<Object> emitter) {
        this.emitter = emitter;
    }

}
