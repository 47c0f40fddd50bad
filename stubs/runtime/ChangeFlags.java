// Stands in for Compose's updateChangedFlags under the caller's name; hands on to the runtime.
package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChangeFlags
{
    private ChangeFlags()
    {
    }

    public static int update(int flags)
    {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
