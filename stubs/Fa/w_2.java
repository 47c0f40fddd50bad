// Stands in for Firebase Performance's device cache (obfuscated name): holds its shared preferences once loaded.
package Fa;

import android.content.SharedPreferences;

public final class w_2 {
    public SharedPreferences a;
}
