// Stands in for the Flutter Firebase Messaging background service: its executor takes intents and releases the latch.
package io.flutter.plugins.firebase.messaging;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class FlutterFirebaseMessagingBackgroundService {
    public static final FlutterFirebaseMessagingBackgroundService backgroundExecutor = new FlutterFirebaseMessagingBackgroundService();

    public final List<Intent> intents = new ArrayList<>();

    /** The latch is released once the intent is handed over. */
    public void executeDartCallbackInBackgroundIsolate(Intent intent, CountDownLatch latch) {
        intents.add(intent);
        if (latch != null) {
            latch.countDown();
        }
    }
}
