// Stands in for Sentry's AsyncHttpTransport, a network sender: holds what it is given.
package sentry;

public final class AsyncHttpTransport implements xd.g_2 {
    public final app.bridge.j0_2 options;
    public final RateLimiter rateLimiter;
    public final Object transportGate;
    public final hc.p_2 requestDetails;

    public AsyncHttpTransport(app.bridge.j0_2 options, RateLimiter rateLimiter, Object transportGate, hc.p_2 requestDetails) {
        this.options = options;
        this.rateLimiter = rateLimiter;
        this.transportGate = transportGate;
        this.requestDetails = requestDetails;
    }
}
