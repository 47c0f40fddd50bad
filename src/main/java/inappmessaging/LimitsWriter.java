package inappmessaging;

import io.reactivex.Completable;

/**
 * Write step of the rate-limit increment (kind 4): stores the new limits, then caches them in the
 * repository.
 */
public final class LimitsWriter implements Wc.c_2 {
    public final int kind;
    public final FetchRepository repository;

    public LimitsWriter(int kind, FetchRepository repository) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object apply(Object obj) {
        RateLimits limits = (RateLimits) obj;
        return Completable.fromAction(() -> {
            repository.storage.write(limits);
            new StateConsumer(repository, 0).accept(limits);
        });
    }
}
