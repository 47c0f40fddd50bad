// Stands in for androidx.fragment.app.FragmentManager (AAR-only, obfuscated name): holds the lifecycle callbacks.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class d0_2
{
    public final List<Y_2> callbacks = new ArrayList<>();

    /** registerFragmentLifecycleCallbacks */
    public void T(Y_2 callback)
    {
        callbacks.add(callback);
    }

    /** unregisterFragmentLifecycleCallbacks */
    public void f0(Y_2 callback)
    {
        callbacks.remove(callback);
    }
}
