// Stands in for RxJava's FlowableFromObservable (obfuscated name); hands on to io.reactivex.Observable.toFlowable.
package cd;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;

public final class M_2 extends Sc.d_2 {
    public M_2(int unused, Observable<Object> source) {
        super(source.toFlowable(BackpressureStrategy.MISSING));
    }
}
