// Stands in for a callback list that completion handlers unregister from (AAR-only).
package registry;

import java.util.ArrayList;
import java.util.List;

public class CallbackRegistry
{
    public final List<Object> callbacks = new ArrayList<>();

    public void unregister(Object callback)
    {
        callbacks.remove(callback);
    }
}
