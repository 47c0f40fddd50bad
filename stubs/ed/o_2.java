// Stands in for RxJava's ObservableFlatMapCompletable (obfuscated name); hands on to io.reactivex.Observable.flatMapCompletable.
package ed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;

public final class o_2 extends Completable {
    private final Completable source;

    public o_2(Observable<Object> source, Wc.c_2 mapper) {
        this.source = source.flatMapCompletable(value -> (CompletableSource) mapper.apply(value));
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
