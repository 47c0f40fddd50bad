// Stands in for RxJava's FlowableOnBackpressureBuffer (obfuscated name); hands on to io.reactivex.Flowable.onBackpressureBuffer.
package cd;

import io.reactivex.Flowable;

public final class Y_2 extends Sc.d_2 {
    public Y_2(Flowable<Object> source, int capacity) {
        super(source.onBackpressureBuffer(capacity));
    }
}
