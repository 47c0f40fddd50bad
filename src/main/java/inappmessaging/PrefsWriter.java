/*
 * Writes boolean flags into the com.google.firebase.inappmessaging preferences file that
 * InstallState reads.
 */
package inappmessaging;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

public final class PrefsWriter {
    public final FirebaseApp firebaseApp;

    public PrefsWriter(FirebaseApp firebaseApp) {
        this.firebaseApp = firebaseApp;
    }

    public final void saveBoolean(String key, boolean value) {
        this.firebaseApp.checkNotDeleted();
        SharedPreferences.Editor edit = ((Application) this.firebaseApp.applicationContext).getSharedPreferences("com.google.firebase.inappmessaging", Context.MODE_PRIVATE).edit();
        edit.putBoolean(key, value);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after this call sees the new value.
        edit.apply();
    }
}
