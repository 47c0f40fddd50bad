/*
 * Keeps the rate-limit table in a memory cache backed by storage, and builds fresh counters.
 * observeConfig returns the cached Maybe when it holds a value, and otherwise reads RateLimits
 * from storage. A successful read is stored in state so later calls skip storage, and any error
 * resets state to empty so the next call reads again. createFetchState makes a zero counter
 * stamped with the current time, which ResultMapper uses for missing or expired counters.
 */
package inappmessaging;

import com.google.firebase.inappmessaging.internal.time.Clock;
import com.google.protobuf.GeneratedMessageLiteBuilder;
import com.google.protobuf.Parser;

import io.reactivex.Maybe;

import rx.ActionConsumer;
import rx.Functions;

public final class FetchRepository {
    public static final RateLimits defaultInstance = RateLimits.getDefaultInstance();
    public Maybe<Object> state = Maybe.empty();
    public final ViewModelState storage;
    public final Clock clock;

    public FetchRepository(ViewModelState storage, Clock clock) {
        this.storage = storage;
        this.clock = clock;
    }

    public final Maybe<Object> observeConfig() {
        // state is read when this Maybe is built, not at subscription, so a value cached after
        // this call is not seen by the returned Maybe.
        Maybe<Object> cached = this.state;
        Parser parser = RateLimits.parser();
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
        GeneratedMessageLiteBuilder builder = Counter.newBuilder();
        builder.copyOnWrite();
        Counter.setValue((Counter) builder.instance, 0L);
        this.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        builder.copyOnWrite();
        Counter.setStartTimeEpoch((Counter) builder.instance, currentTimeMillis);
        return (Counter) builder.build();
    }
}
