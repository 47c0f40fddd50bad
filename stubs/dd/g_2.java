// Stands in for RxJava's MaybeSwitchIfEmpty (obfuscated name); hands on to io.reactivex.Maybe.switchIfEmpty.
package dd;

public final class g_2 extends Sc.h_2 {
    public g_2(Sc.h_2 source, Sc.h_2 other) {
        super(source.switchIfEmpty(other));
    }
}
