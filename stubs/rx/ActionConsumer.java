// Stands in for RxJava's empty action of Functions: an Action that also serves as a Consumer.
package rx;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public interface ActionConsumer extends Action, Consumer<Object> {
    @Override
    default void accept(Object value) throws Exception {
        run();
    }
}
