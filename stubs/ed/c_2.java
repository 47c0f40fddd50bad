// Stands in for RxJava's ObservableFilter (obfuscated name); hands on to io.reactivex.Observable.filter.
package ed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Predicate;

public final class c_2 extends Observable<Object> {
    private final Observable<Object> source;

    public c_2(Observable<Object> source, Predicate<Object> predicate, int unused) {
        this.source = source.filter(predicate);
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        source.subscribe(observer);
    }
}
