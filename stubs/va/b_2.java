// Stands in for in-app messaging's RateLimit model (obfuscated name): limiter key, limit and time to live.
package va;

public final class b_2 {
    /** limiterKey. */
    public final String a;
    /** limit. */
    public final long b;
    /** timeToLiveMillis. */
    public final long c;

    public b_2(String limiterKey, long limit, long timeToLiveMillis) {
        this.a = limiterKey;
        this.b = limit;
        this.c = timeToLiveMillis;
    }
}
