// Stands in for Sentry's RateLimiter: holds the options it limits by.
package sentry;

public final class RateLimiter {
    public final SentryOptions options;

    public RateLimiter(SentryOptions options) {
        this.options = options;
    }
}
