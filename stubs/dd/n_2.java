// Stands in for RxJava's MaybeFromCallable (obfuscated name); hands on to io.reactivex.Maybe.fromCallable.
package dd;

import io.reactivex.Maybe;
import java.util.concurrent.Callable;

public final class n_2 extends Sc.h_2 {
    public n_2(Callable<?> callable) {
        super(Maybe.fromCallable(callable));
    }
}
