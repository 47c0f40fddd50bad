package inappmessaging;

import com.google.protobuf.GeneratedMessageLiteBuilder;

import io.reactivex.functions.Function;

/**
 * Map step of the rate-limit increment (kind 22): the counter one higher, put into a copy of the
 * stored limits under the limit's key.
 */
public final class CounterIncrement implements Function<Object, Object> {
    public final RateLimits limits;
    public final int kind;
    public final RateLimit limit;

    public CounterIncrement(RateLimits limits, int kind, RateLimit limit) {
        this.limits = limits;
        this.kind = kind;
        this.limit = limit;
    }

    @Override
    public final Object apply(Object obj) {
        Counter counter = (Counter) obj;
        GeneratedMessageLiteBuilder counterBuilder = Counter.newBuilder(counter);
        counterBuilder.copyOnWrite();
        Counter.setValue((Counter) counterBuilder.instance, counter.getValue() + 1);
        GeneratedMessageLiteBuilder limitsBuilder = RateLimits.newBuilder(limits);
        limitsBuilder.copyOnWrite();
        RateLimits.putLimits((RateLimits) limitsBuilder.instance, limit.limiterKey, (Counter) counterBuilder.build());
        return limitsBuilder.build();
    }
}
