package lifecycle;

import android.app.Activity;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class InstanceStateHelper
{
    /**
     * Saving instance state changes nothing that the trackers keep; both values must be present.
     */
    public static void onSaveInstanceState(Activity activity, Bundle outState)
    {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }
}
