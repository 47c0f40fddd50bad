package inappmessaging;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

/**
 * Write step of the rate-limit increment (kind 4): stores the new limits, then caches them in the
 * repository.
 */
public final class LimitsWriter implements Function<Object, Completable> {
    public final int kind;
    public final FetchRepository repository;

    public LimitsWriter(int kind, FetchRepository repository) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Completable apply(Object obj) {
        RateLimits limits = (RateLimits) obj;
        return Completable.fromAction(() -> {
            repository.storage.write(limits);
            new StateConsumer(repository, 0).accept(limits);
        });
    }
}
