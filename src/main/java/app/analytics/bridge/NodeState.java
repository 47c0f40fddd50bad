package app.analytics.bridge;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import subscribers.EventSubscriber;

/**
 * The source of a created Flowable: each subscription hands its emitter to subscribeAnalytics.
 */
public interface NodeState extends FlowableOnSubscribe<Object> {
    void subscribeAnalytics(EventSubscriber eventSubscriber);

    @Override
    default void subscribe(FlowableEmitter<Object> emitter) {
        subscribeAnalytics(new EventSubscriber(emitter));
    }
}
