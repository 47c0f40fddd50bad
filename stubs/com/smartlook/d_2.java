// Stands in for a Smartlook session SDK helper (obfuscated name): hands the activity to the function it is given.
package com.smartlook;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

public final class d_2 {
    public static void b(Function1<Object, Object> function, Activity activity) {
        function.invoke(activity);
    }
}
