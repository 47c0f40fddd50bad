// Stands in for Crashlytics' Settings.
package settings;

public class AppSettings {
    public static final int DEFAULT_CACHE_SECONDS = 3600;

    /** How long the settings stay cached, and when they expire (epoch ms). */
    public int cacheDurationSeconds = DEFAULT_CACHE_SECONDS;
    public long expiresAtMillis;

    public AppSettings() {
    }

    public AppSettings(int cacheDurationSeconds, long expiresAtMillis) {
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.expiresAtMillis = expiresAtMillis;
    }
}
