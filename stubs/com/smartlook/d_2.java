// Stands in for a Smartlook session SDK helper (obfuscated name): hands the activity to the function it is given.
package com.smartlook;

import android.app.Activity;

public final class d_2 {
    public static void b(Qd.c_2 function, Activity activity) {
        function.invoke(activity);
    }
}
