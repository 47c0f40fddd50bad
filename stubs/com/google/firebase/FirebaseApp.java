// Stands in for FirebaseApp: a named app holding its context, kept in a registry until deleted.
package com.google.firebase;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    private static final Map<String, FirebaseApp> APPS = new HashMap<>();

    public final Object applicationContext;
    public final String name;
    private boolean deleted;

    /**
     * Replaces any app already registered under this name, whereas FirebaseApp.initializeApp
     * throws for a name in use.
     */
    public FirebaseApp(String name, Object context) {
        this.name = name;
        this.applicationContext = context;
        synchronized (APPS) {
            APPS.put(name, this);
        }
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public static FirebaseApp getInstance(String name) {
        synchronized (APPS) {
            FirebaseApp app = APPS.get(name);
            if (app == null) {
                throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
            }
            return app;
        }
    }

    /**
     * A second call throws here, whereas FirebaseApp.delete returns quietly.
     */
    public void delete() {
        checkNotDeleted();
        deleted = true;
        synchronized (APPS) {
            APPS.remove(name);
        }
    }
}
