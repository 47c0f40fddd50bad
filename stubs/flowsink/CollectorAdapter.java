// Stands in for a kotlinx.coroutines FlowCollector adapter: hands each value to its sink.
package flowsink;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorAdapter implements FlowCollector<Object> {
    public final FlowSink sink;

    public CollectorAdapter(int kind, FlowSink sink) {
        this.sink = sink;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        sink.put(value);
        return Unit.INSTANCE;
    }
}
