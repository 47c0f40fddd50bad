// Stands in for RxJava's Action (obfuscated name); hands on to io.reactivex.functions.Action.
package Wc;

public interface a_2 extends io.reactivex.functions.Action {
}
