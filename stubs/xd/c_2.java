// Stands in for Sentry's AsyncHttpTransport (obfuscated name), a network sender: holds what it is given.
package xd;

public final class c_2 implements g_2 {
    public final app.bridge.j0_2 options;
    public final m_2 rateLimiter;
    public final Object transportGate;
    public final hc.p_2 requestDetails;

    public c_2(app.bridge.j0_2 options, m_2 rateLimiter, Object transportGate, hc.p_2 requestDetails) {
        this.options = options;
        this.rateLimiter = rateLimiter;
        this.transportGate = transportGate;
        this.requestDetails = requestDetails;
    }
}
