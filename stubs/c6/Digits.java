// Stands in for in-app messaging's Logging merged with Kotlin's listOf (obfuscated name).
package c6;

import android.util.Log;

import java.util.Arrays;
import java.util.List;

public final class Digits {
    /** logd. */
    public static void L(String message) {
        Log.d("FIAM.Headless", message);
    }

    /** listOf(a, b). */
    public static List K(Object first, Object second) {
        return Arrays.asList(first, second);
    }
}
