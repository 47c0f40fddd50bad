// Stands in for Firebase Performance's DeviceCacheManager: holds its shared preferences once loaded.
package com.google.firebase.perf.config;

import android.content.SharedPreferences;

public final class DeviceCacheManager {
    public SharedPreferences sharedPref;
}
