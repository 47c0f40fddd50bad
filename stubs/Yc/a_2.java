// Stands in for RxJava's empty action of Functions (obfuscated name): an Action that also serves as a Consumer.
package Yc;

public interface a_2 extends Wc.a_2, Wc.b_2 {
    @Override
    default void accept(Object value) throws Exception {
        run();
    }
}
