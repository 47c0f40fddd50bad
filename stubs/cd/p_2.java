// Stands in for RxJava's FlowableCreate (obfuscated name); hands on to io.reactivex.Flowable.create.
package cd;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;

public final class p_2 extends Sc.d_2 {
    public p_2(FlowableOnSubscribe<Object> source, int unused, BackpressureStrategy strategy) {
        super(Flowable.create(source, strategy));
    }
}
