// Stands in for Firebase's AnalyticsConnector (obfuscated name): holds the listener registered for each origin.
package p9;

import java.util.HashMap;
import java.util.Map;

public final class d_2 {
    public final Map<String, Listener> listeners = new HashMap<>();

    /** AnalyticsConnectorListener: told of each event reported for its origin. */
    public interface Listener {
        void onEvent(String name);
    }

    /** registerAnalyticsConnectorListener. */
    public a_2 subscribe(String origin, Listener listener) {
        listeners.put(origin, listener);
        return new a_2(origin);
    }

    /** Reports an event to the listener registered for the origin, if any. */
    public void report(String origin, String name) {
        Listener listener = listeners.get(origin);
        if (listener != null) {
            listener.onEvent(name);
        }
    }
}
