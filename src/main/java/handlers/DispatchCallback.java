package handlers;

import subscribers.EventSubscriber;

/**
 * The analytics-connector listener of in-app messaging (kind 14): events go to the subscriber.
 */
public final class DispatchCallback implements p9.d_2.Listener {
    public final int kind;
    public final EventSubscriber subscriber;

    public DispatchCallback(int kind, EventSubscriber subscriber) {
        this.kind = kind;
        this.subscriber = subscriber;
    }

    @Override
    public void onEvent(String name) {
        subscriber.emitter.onNext(name);
    }
}
