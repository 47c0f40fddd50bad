// Stands in for Firebase Performance's AppStartTrace: holds the transport manager it logs to.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.transport.TransportManager;

public final class AppStartTrace {

    public final TransportManager transportManager;

    public AppStartTrace(TransportManager transport) {
        this.transportManager = transport;
    }
}
