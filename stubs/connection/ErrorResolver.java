// Stands in for Play services' connection-error resolver: the pending result and the manager's handler.
package connection;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorResolver {
    public final AtomicReference pendingResult = new AtomicReference();
    public final Manager manager;

    public ErrorResolver(Handler handler) {
        this.manager = new Manager(handler);
    }

    public static final class Manager {
        public final Handler handler;

        Manager(Handler handler) {
            this.handler = handler;
        }
    }
}
