/*
 * Reads two flags from the in-app messaging preferences file when constructed, and writes each
 * flag's default back if its key is absent, so the value is stored from the first run on.
 * fresh_install defaults to true and test_device to false; count starts at zero.
 */
package inappmessaging;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

public final class InstallState {
    public boolean freshInstall;
    public int count = 0;
    public final PrefsWriter prefs;
    public boolean testDevice;

    public InstallState(PrefsWriter prefsWriter) {
        this.prefs = prefsWriter;
        FirebaseApp app = prefsWriter.firebaseApp;
        // Throws if the FirebaseApp was deleted, before its application context is used.
        app.checkNotDeleted();
        SharedPreferences sharedPreferences = ((Application) app.applicationContext).getSharedPreferences("com.google.firebase.inappmessaging", Context.MODE_PRIVATE);
        this.freshInstall = sharedPreferences.contains("fresh_install") ? sharedPreferences.getBoolean("fresh_install", true) : true;
        if (!sharedPreferences.contains("fresh_install")) {
            prefsWriter.saveBoolean("fresh_install", true);
        }
        FirebaseApp app2 = prefsWriter.firebaseApp;
        app2.checkNotDeleted();
        SharedPreferences sharedPreferences2 = ((Application) app2.applicationContext).getSharedPreferences("com.google.firebase.inappmessaging", Context.MODE_PRIVATE);
        this.testDevice = sharedPreferences2.contains("test_device") ? sharedPreferences2.getBoolean("test_device", false) : false;
        if (!sharedPreferences2.contains("test_device")) {
            prefsWriter.saveBoolean("test_device", false);
        }
    }
}
