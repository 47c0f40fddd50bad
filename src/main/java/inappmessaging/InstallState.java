package inappmessaging;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class InstallState {
    public boolean freshInstall;
    public int count = 0;
    public final PrefsWriter prefs;
    public boolean testDevice;

    public InstallState(PrefsWriter prefsWriter) {
        this.prefs = prefsWriter;
        l9.h_2 app = prefsWriter.firebaseApp;
        app.a();
        SharedPreferences sharedPreferences = ((Application) app.a).getSharedPreferences("com.google.firebase.inappmessaging", Context.MODE_PRIVATE);
        this.freshInstall = sharedPreferences.contains("fresh_install") ? sharedPreferences.getBoolean("fresh_install", true) : true;
        if (!sharedPreferences.contains("fresh_install")) {
            prefsWriter.saveBoolean("fresh_install", true);
        }
        l9.h_2 app2 = prefsWriter.firebaseApp;
        app2.a();
        SharedPreferences sharedPreferences2 = ((Application) app2.a).getSharedPreferences("com.google.firebase.inappmessaging", Context.MODE_PRIVATE);
        this.testDevice = sharedPreferences2.contains("test_device") ? sharedPreferences2.getBoolean("test_device", false) : false;
        if (!sharedPreferences2.contains("test_device")) {
            prefsWriter.saveBoolean("test_device", false);
        }
    }
}
