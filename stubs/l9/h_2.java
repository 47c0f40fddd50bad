// Stands in for FirebaseApp (obfuscated name): a named app holding its context, kept in a registry until deleted.
package l9;

import java.util.HashMap;
import java.util.Map;

public final class h_2 {
    private static final Map<String, h_2> APPS = new HashMap<>();

    /** The application context. */
    public final Object a;
    public final String name;
    private boolean deleted;

    public h_2(String name, Object context) {
        this.name = name;
        this.a = context;
        synchronized (APPS) {
            APPS.put(name, this);
        }
    }

    /** checkNotDeleted. */
    public void a() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    /** getInstance(name). */
    public static h_2 f(String name) {
        synchronized (APPS) {
            h_2 app = APPS.get(name);
            if (app == null) {
                throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
            }
            return app;
        }
    }

    /** delete. */
    public void b() {
        a();
        deleted = true;
        synchronized (APPS) {
            APPS.remove(name);
        }
    }
}
