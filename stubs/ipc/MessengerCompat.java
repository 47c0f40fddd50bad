// Stands in for Play services' MessengerCompat: holds the remote binder.
package ipc;

import android.os.IBinder;

public final class MessengerCompat {
    public final IBinder binder;

    public MessengerCompat(IBinder binder) {
        this.binder = binder;
    }
}
