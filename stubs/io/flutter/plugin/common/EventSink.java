// Stands in for Flutter's EventChannel.EventSink: holds the events it is given and the end of stream.
package io.flutter.plugin.common;

import java.util.ArrayList;
import java.util.List;

public final class EventSink {
    public final List<Object> events = new ArrayList<>();
    public boolean ended;

    public void success(Object event) {
        events.add(event);
    }

    public void endOfStream() {
        ended = true;
    }
}
