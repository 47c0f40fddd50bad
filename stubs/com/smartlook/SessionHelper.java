// Stands in for a Smartlook session SDK helper: hands the activity to the function it is given.
package com.smartlook;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

public final class SessionHelper {
    public static void handActivity(Function1<Object, Object> function, Activity activity) {
        function.invoke(activity);
    }
}
