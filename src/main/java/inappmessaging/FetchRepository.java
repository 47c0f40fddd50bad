package inappmessaging;

import com.google.firebase.inappmessaging.internal.time.Clock;
import com.google.protobuf.GeneratedMessageLiteBuilder;
import com.google.protobuf.Parser;

public final class FetchRepository {
    public static final RateLimits defaultInstance = RateLimits.getDefaultInstance();
    public Sc.h_2 state = dd.e_2.a;
    public final ViewModelState storage;
    public final Clock clock;

    public FetchRepository(ViewModelState storage, Clock clock) {
        this.storage = storage;
        this.clock = clock;
    }

    public final dd.y_2 observeConfig() {
        Sc.h_2 cached = this.state;
        Parser parser = RateLimits.parser();
        ViewModelState storage = this.storage;
        storage.getClass();
        StoredMessageRead request = new StoredMessageRead(storage, 3, parser);
        dd.n_2 remoteSource = new dd.n_2(request);
        StateConsumer stateConsumer = new StateConsumer(this, 0);
        Yc.a_2 emptyAction = Yc.b_2.d;
        dd.g_2 combined = cached.e(new dd.y_2(remoteSource, stateConsumer, emptyAction));
        StateConsumer stateConsumer2 = new StateConsumer(this, 1);
        return new dd.y_2(combined, emptyAction, stateConsumer2);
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
