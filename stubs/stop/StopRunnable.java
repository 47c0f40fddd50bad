// Stands in for Firestore's ActivityScope stop action (kinds 0 and 1): it removes the listener it holds.
package stop;

import common.StopCallback;

public final class StopRunnable implements Runnable {
    public final StopCallback callback;
    public final int kind;

    public StopRunnable(StopCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.remove();
    }
}
