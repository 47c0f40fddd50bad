// Stands in for RxJava's MaybeEmpty (obfuscated name); hands on to io.reactivex.Maybe.empty.
package dd;

import io.reactivex.Maybe;

public final class e_2 extends Sc.h_2 {
    public static final e_2 a = new e_2();

    private e_2() {
        super(Maybe.empty());
    }
}
