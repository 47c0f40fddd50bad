/*
 * Builds AppSettings from a JSON object; malformed input surfaces as JSONException.
 */
package settings;

import app.analytics.bridge.LegacySettingsTransform;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsTransform {
    AppSettings parse(LegacySettingsTransform clock, JSONObject json) throws JSONException;
}
