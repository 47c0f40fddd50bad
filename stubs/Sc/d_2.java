// Stands in for RxJava's Flowable (obfuscated name); hands on to the io.reactivex.Flowable it wraps.
package Sc;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public abstract class d_2 extends io.reactivex.Flowable<Object> {
    /** bufferSize. */
    public static final int a = io.reactivex.Flowable.bufferSize();

    private final Publisher<Object> source;

    protected d_2(Publisher<Object> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        source.subscribe(subscriber);
    }

    /** publish. */
    public final cd.c0_2 c() {
        return new cd.c0_2(publish());
    }
}
