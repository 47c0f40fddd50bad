package inappmessaging;

import com.google.protobuf.r0_2;

import io.reactivex.Maybe;

import rx.ActionConsumer;
import rx.Functions;

public final class FetchRepository {
    public static final RateLimits defaultInstance = RateLimits.getDefaultInstance();
    public Maybe<Object> state = Maybe.empty();
    public final ViewModelState storage;
    public final ua.a_2 clock;

    public FetchRepository(ViewModelState storage, ua.a_2 clock) {
        this.storage = storage;
        this.clock = clock;
    }

    public final Maybe<Object> observeConfig() {
        Maybe<Object> cached = this.state;
        r0_2 parser = RateLimits.parser();
        ViewModelState storage = this.storage;
        storage.getClass();
        StoredMessageRead request = new StoredMessageRead(storage, 3, parser);
        Maybe<Object> remoteSource = Maybe.fromCallable(request);
        StateConsumer stateConsumer = new StateConsumer(this, 0);
        ActionConsumer emptyAction = Functions.EMPTY_ACTION;
        Maybe<Object> combined = cached.switchIfEmpty(remoteSource.doOnSuccess(stateConsumer).doOnError(emptyAction));
        StateConsumer stateConsumer2 = new StateConsumer(this, 1);
        return combined.doOnSuccess(emptyAction).doOnError(stateConsumer2);
    }

    public final Counter createFetchState() {
        com.google.protobuf.E_2 builder = Counter.newBuilder();
        builder.j();
        Counter.setValue((Counter) builder.b, 0L);
        this.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        builder.j();
        Counter.setStartTimeEpoch((Counter) builder.b, currentTimeMillis);
        return (Counter) builder.h();
    }
}
