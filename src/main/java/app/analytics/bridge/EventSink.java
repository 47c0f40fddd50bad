/*
 * Logs one event's parameter bundle under an origin and a name.
 */
package app.analytics.bridge;

import android.os.Bundle;

public interface EventSink {
    void log(Bundle bundle, String origin, String name);
}
