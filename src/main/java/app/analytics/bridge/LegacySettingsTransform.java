package app.analytics.bridge;

import org.json.JSONObject;

import settings.AppSettings;
import settings.SettingsTransform;

/**
 * Default settings, whatever the JSON holds; also the time source that settings parsing reads.
 */
public final class LegacySettingsTransform implements SettingsTransform {
    public final int kind;

    public LegacySettingsTransform(int kind) {
        this.kind = kind;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public AppSettings parse(LegacySettingsTransform clock, JSONObject json) {
        return new AppSettings(AppSettings.DEFAULT_CACHE_SECONDS, clock.currentTimeMillis() + AppSettings.DEFAULT_CACHE_SECONDS * 1000L);
    }
}
