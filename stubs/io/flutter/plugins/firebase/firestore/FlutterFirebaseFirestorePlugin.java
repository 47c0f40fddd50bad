// Stands in for the Flutter Firestore plugin: its cache of Firestore instances and its listeners.
package io.flutter.plugins.firebase.firestore;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;

public final class FlutterFirebaseFirestorePlugin {
    public static final HashMap firestoreInstanceCache = new HashMap();
    public boolean listenersRemoved;

    public static void destroyCachedFirebaseFirestoreInstanceForKey(FirebaseFirestore firestore) {
        synchronized (firestoreInstanceCache) {
            firestoreInstanceCache.remove(firestore);
        }
    }

    public void removeEventListeners() {
        listenersRemoved = true;
    }
}
