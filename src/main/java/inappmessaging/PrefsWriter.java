package inappmessaging;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsWriter {
    public final l9.h_2 firebaseApp;

    public PrefsWriter(l9.h_2 firebaseApp) {
        this.firebaseApp = firebaseApp;
    }

    public final void saveBoolean(String key, boolean value) {
        this.firebaseApp.a();
        SharedPreferences.Editor edit = ((Application) this.firebaseApp.a).getSharedPreferences("com.google.firebase.inappmessaging", Context.MODE_PRIVATE).edit();
        edit.putBoolean(key, value);
        edit.apply();
    }
}
