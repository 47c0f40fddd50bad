// Stands in for the Flutter engine's BinaryMessenger: it holds the handler set for each channel name.
package messages;

import java.util.HashMap;
import java.util.Map;

public class BinaryMessenger {
    public final Map<String, Object> handlers = new HashMap<>();

    public void setMessageHandler(String channel, Object handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }
}
