// Stands in for Sentry's AsyncHttpTransport, a network sender: holds what it is given.
package sentry;

public final class AsyncHttpTransport implements ITransport {
    public final SentryOptions options;
    public final RateLimiter rateLimiter;
    public final Object transportGate;
    public final RequestDetails requestDetails;

    public AsyncHttpTransport(SentryOptions options, RateLimiter rateLimiter, Object transportGate, RequestDetails requestDetails) {
        this.options = options;
        this.rateLimiter = rateLimiter;
        this.transportGate = transportGate;
        this.requestDetails = requestDetails;
    }
}
