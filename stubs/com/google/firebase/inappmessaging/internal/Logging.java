// Stands in for in-app messaging's Logging.
package com.google.firebase.inappmessaging.internal;

import android.util.Log;

public final class Logging {
    public static void logd(String message) {
        Log.d("FIAM.Headless", message);
    }
}
