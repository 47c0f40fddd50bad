// Stands in for Sentry's RateLimiter (obfuscated name): holds the options it limits by.
package xd;

public final class m_2 {
    public final app.bridge.j0_2 options;

    public m_2(app.bridge.j0_2 options) {
        this.options = options;
    }
}
