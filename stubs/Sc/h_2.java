// Stands in for RxJava's Maybe (obfuscated name); hands on to the io.reactivex.Maybe it wraps.
package Sc;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;

public abstract class h_2 extends Maybe<Object> {
    private final MaybeSource<Object> source;

    protected h_2(MaybeSource<Object> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        source.subscribe(observer);
    }

    /** just. */
    public static h_2 b(Object value) {
        return new h_2(Maybe.just(value)) { };
    }

    /** switchIfEmpty. */
    public final dd.g_2 e(h_2 other) {
        return new dd.g_2(this, other);
    }
}
