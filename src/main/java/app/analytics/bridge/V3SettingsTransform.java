package app.analytics.bridge;

import org.json.JSONException;
import org.json.JSONObject;

import settings.AppSettings;
import settings.SettingsTransform;

/**
 * Settings version 3: "cache_duration" in seconds (default 3600) and "expires_at" in
 * milliseconds, else now plus the cache duration.
 */
public final class V3SettingsTransform implements SettingsTransform {
    public final int kind;

    public V3SettingsTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public AppSettings parse(LegacySettingsTransform clock, JSONObject json) throws JSONException {
        int cacheSeconds = json.optInt("cache_duration", AppSettings.DEFAULT_CACHE_SECONDS);
        long expiresAt = json.has("expires_at") ? json.getLong("expires_at") : clock.currentTimeMillis() + cacheSeconds * 1000L;
        return new AppSettings(cacheSeconds, expiresAt);
    }
}
