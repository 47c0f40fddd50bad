// Stands in for RxJava's Predicate (obfuscated name); hands on to io.reactivex.functions.Predicate.
package Wc;

public interface d_2 extends io.reactivex.functions.Predicate<Object> {
}
