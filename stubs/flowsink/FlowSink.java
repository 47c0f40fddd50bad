// Stands in for a flow's downstream sink: holds the values handed to it.
package flowsink;

import java.util.ArrayList;
import java.util.List;

public class FlowSink {
    public final List<Object> values = new ArrayList<>();

    public void put(Object value) {
        values.add(value);
    }
}
