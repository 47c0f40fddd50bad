// Stands in for a flow's downstream sink (obfuscated package): holds the values handed to it.
package B1;

import java.util.ArrayList;
import java.util.List;

public class FlowSink {
    public final List<Object> values = new ArrayList<>();

    public void put(Object value) {
        values.add(value);
    }
}
