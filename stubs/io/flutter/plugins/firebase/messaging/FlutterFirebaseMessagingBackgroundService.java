// Stands in for the Flutter Firebase Messaging background service: its executor takes intents and releases the latch.
package io.flutter.plugins.firebase.messaging;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class FlutterFirebaseMessagingBackgroundService {
    /** The background executor. */
    public static final FlutterFirebaseMessagingBackgroundService i = new FlutterFirebaseMessagingBackgroundService();

    public final List<Intent> intents = new ArrayList<>();

    /** executeDartCallbackInBackgroundIsolate: the latch is released once the intent is handed over. */
    public void c(Intent intent, CountDownLatch latch) {
        intents.add(intent);
        if (latch != null) {
            latch.countDown();
        }
    }
}
