// Stands in for RxJava's merged ObservableSwitchIfEmpty (kind 1) and ObservableMap (kind 0) (obfuscated name).
package ed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class r_2 extends Observable<Object> {
    private final Observable<Object> source;

    @SuppressWarnings("unchecked")
    public r_2(Observable<Object> source, Object argument, int kind) {
        this.source = kind == 1 ? source.switchIfEmpty((ObservableSource<Object>) argument) : source.map((Wc.c_2) argument);
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        source.subscribe(observer);
    }
}
