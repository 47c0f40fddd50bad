// Stands in for RxJava's MaybePeek (obfuscated name): doOnSuccess and doOnError on io.reactivex.Maybe.
package dd;

public final class y_2 extends Sc.h_2 {
    public y_2(Sc.h_2 source, Wc.b_2 onSuccess, Wc.b_2 onError) {
        super(source.doOnSuccess(onSuccess).doOnError(onError::accept));
    }
}
