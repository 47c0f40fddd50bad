// Stands in for Firebase Performance's AppStartTrace: holds the transport manager it logs to.
package com.google.firebase.perf.metrics;

public final class AppStartTrace {
    public static final Oa.i_2 p0 = new Oa.i_2();

    /** The transport manager. */
    public final Na.f_2 b;

    public AppStartTrace(Na.f_2 transport) {
        this.b = transport;
    }
}
