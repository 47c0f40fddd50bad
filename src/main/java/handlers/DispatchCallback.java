package handlers;

import subscribers.EventSubscriber;

import com.google.firebase.analytics.connector.AnalyticsConnector;

/**
 * The analytics-connector listener of in-app messaging (kind 14): events go to the subscriber.
 */
public final class DispatchCallback implements AnalyticsConnector.AnalyticsConnectorListener {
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
