// Stands in for RxJava's ObservableJust (obfuscated name); hands on to io.reactivex.Observable.just.
package ed;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class q_2 extends Observable<Object> {
    private final Observable<Object> source;

    public q_2(Object value) {
        this.source = Observable.just(value);
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        source.subscribe(observer);
    }
}
