// Stands in for Sentry's RateLimiter: holds the options it limits by.
package sentry;

public final class RateLimiter {
    public final app.bridge.j0_2 options;

    public RateLimiter(app.bridge.j0_2 options) {
        this.options = options;
    }
}
