// Stands in for the Flutter Firestore plugin (obfuscated name): its cache of Firestore instances and its listeners.
package qc;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;

public final class g_2 {
    public static final HashMap h = new HashMap();
    public boolean listenersRemoved;

    /** destroyCachedFirebaseFirestoreInstanceForKey. */
    public static void b(FirebaseFirestore firestore) {
        synchronized (h) {
            h.remove(firestore);
        }
    }

    /** removeEventListeners. */
    public void n() {
        listenersRemoved = true;
    }
}
