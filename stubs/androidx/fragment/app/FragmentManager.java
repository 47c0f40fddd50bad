// Stands in for androidx.fragment.app.FragmentManager (AAR-only): holds the lifecycle callbacks.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

/**
 * Only keeps registered callbacks in a list and never calls them, unlike androidx, whose register
 * method also takes a recursive flag.
 */
public class FragmentManager
{
    public final List<FragmentLifecycleCallbacks> callbacks = new ArrayList<>();

    public void registerFragmentLifecycleCallbacks(FragmentLifecycleCallbacks callback)
    {
        callbacks.add(callback);
    }

    public void unregisterFragmentLifecycleCallbacks(FragmentLifecycleCallbacks callback)
    {
        callbacks.remove(callback);
    }

    public abstract static class FragmentLifecycleCallbacks
    {
        public void onFragmentResumed(FragmentManager manager, Fragment fragment)
        {
        }

        public void onFragmentStarted(FragmentManager manager, Fragment fragment)
        {
        }

        public void onFragmentStopped(FragmentManager manager, Fragment fragment)
        {
        }

        public void onFragmentViewDestroyed(FragmentManager manager, Fragment fragment)
        {
        }
    }
}
