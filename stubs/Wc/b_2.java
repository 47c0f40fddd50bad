// Stands in for RxJava's Consumer (obfuscated name); hands on to io.reactivex.functions.Consumer.
package Wc;

public interface b_2 extends io.reactivex.functions.Consumer<Object> {
}
