/*
 * Updates FetchRepository's cached state: kind 0 wraps the received RateLimits in Maybe.just so
 * that later observeConfig calls are served from memory, and any other kind resets the cache to
 * Maybe.empty, whatever value it receives.
 */
package inappmessaging;

import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;

public final class StateConsumer implements Consumer<Object> {
    public final int kind;
    public final FetchRepository repository;

    public StateConsumer(FetchRepository fetchRepository, int kind) {
        this.kind = kind;
        this.repository = fetchRepository;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                RateLimits value = (RateLimits) obj;
                this.repository.getClass();
                this.repository.state = Maybe.just(value);
                break;
            default:
                this.repository.state = Maybe.empty();
                break;
        }
    }
}
