// Stands in for Firebase Messaging's preference access: its own shared preferences file.
package helpers;

import android.content.Context;
import android.content.SharedPreferences;

public final class Digits {
    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
