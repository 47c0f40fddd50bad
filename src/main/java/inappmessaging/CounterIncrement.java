package inappmessaging;

import com.google.protobuf.E_2;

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
        E_2 counterBuilder = Counter.newBuilder(counter);
        counterBuilder.j();
        Counter.setValue((Counter) counterBuilder.b, counter.getValue() + 1);
        E_2 limitsBuilder = RateLimits.newBuilder(limits);
        limitsBuilder.j();
        RateLimits.putLimits((RateLimits) limitsBuilder.b, limit.limiterKey, (Counter) counterBuilder.h());
        return limitsBuilder.h();
    }
}
