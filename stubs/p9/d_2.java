// Stands in for Firebase's AnalyticsConnector (obfuscated name): holds the listener registered for each origin.
package p9;

import java.util.HashMap;
import java.util.Map;

public final class d_2 {
    public final Map<String, Object> listeners = new HashMap<>();

    /** registerAnalyticsConnectorListener. */
    public a_2 subscribe(String origin, Object listener) {
        listeners.put(origin, listener);
        return new a_2(origin);
    }
}
