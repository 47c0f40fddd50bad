// Stands in for RxJava's PublishSubject (obfuscated name); hands on to io.reactivex.subjects.PublishSubject.
package md;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.subjects.PublishSubject;

public final class b_2 extends Observable<Object> {
    private final PublishSubject<Object> subject = PublishSubject.create();

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        subject.subscribe(observer);
    }

    public void onNext(Object value) {
        subject.onNext(value);
    }
}
