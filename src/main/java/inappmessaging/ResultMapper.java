/*
 * Rate-limit checks for one RateLimit config, with kind picking the role. As a Function, kind 0
 * takes the stored RateLimits and gets the counter for config.limiterKey, replacing it with a
 * fresh one when its window has expired. It then passes the counter through CounterIncrement and
 * hands the result to LimitsWriter, returning a Completable. Other kinds only return the counter
 * or a fresh one. As a Predicate, kind 1 is true while the window is open, and other kinds are
 * true when the window is over or the count is below the limit.
 */
package inappmessaging;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.ObjectHelper;

public final class ResultMapper implements Function<Object, Object>, Predicate<Object> {
    public final int kind;
    public final FetchRepository repository;
    public final RateLimit config;

    public ResultMapper(FetchRepository fetchRepository, RateLimit config, int kind) {
        this.kind = kind;
        this.repository = fetchRepository;
        this.config = config;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                RateLimits limits = (RateLimits) obj;
                Counter counter = limits.getLimitsOrDefault(this.config.limiterKey, this.repository.createFetchState());
                ObjectHelper.requireNonNull(counter, "The item is null");
                Observable<Object> counterSource = Observable.just(counter);
                ResultMapper windowCheck = new ResultMapper(this.repository, this.config, 1);
                Observable<Object> filtered = counterSource.filter(windowCheck);
                Observable<Object> freshSource = Observable.just(this.repository.createFetchState());
                Observable<Object> switched = filtered.switchIfEmpty(freshSource);
                CounterIncrement updater = new CounterIncrement(limits, 22, this.config);
                Observable<Object> mapped = switched.map(updater);
                LimitsWriter onSuccess = new LimitsWriter(4, this.repository);
                return mapped.flatMapCompletable(onSuccess);
            default:
                return ((RateLimits) obj).getLimitsOrDefault(this.config.limiterKey, this.repository.createFetchState());
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 1:
                Counter counter = (Counter) obj;
                this.repository.clock.getClass();
                // Example: with timeToLiveMillis 60000, a counter started 60000 ms ago still
                // passes, and one started 60001 ms ago fails and is replaced by a fresh counter.
                return !(System.currentTimeMillis() - counter.getStartTimeEpoch() > this.config.timeToLiveMillis);
            default:
                Counter currentCounter = (Counter) obj;
                this.repository.clock.getClass();
                // Example: limit 3 in an open window: value 2 passes, value 3 fails; once the
                // window is over, any value passes.
                return System.currentTimeMillis() - currentCounter.getStartTimeEpoch() > this.config.timeToLiveMillis || currentCounter.getValue() < this.config.limit;
        }
    }
}
