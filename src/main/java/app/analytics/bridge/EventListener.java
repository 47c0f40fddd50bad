/*
 * Callback taking one event's time, parameters, origin and name.
 */
package app.analytics.bridge;

import android.os.Bundle;

public interface EventListener {
    void onEvent(long timestamp, Bundle params, String origin, String name);
}
