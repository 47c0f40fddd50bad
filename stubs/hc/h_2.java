// Stands in for Flutter's EventChannel.EventSink (obfuscated name): holds the events it is given and the end of stream.
package hc;

import java.util.ArrayList;
import java.util.List;

public final class h_2 {
    public final List<Object> events = new ArrayList<>();
    public boolean ended;

    /** success(event). */
    public void a(Object event) {
        events.add(event);
    }

    /** endOfStream. */
    public void c() {
        ended = true;
    }
}
