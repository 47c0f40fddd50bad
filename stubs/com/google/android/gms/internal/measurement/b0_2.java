// Stands in for Play services' IEventHandlerProxy (obfuscated name): the remote event listener.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface b0_2 {
    void A(long timestamp, Bundle params, String origin, String name) throws RemoteException;
}
