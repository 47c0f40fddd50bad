// Stands in for androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks (AAR-only, obfuscated name).
package androidx.fragment.app;

public abstract class Y_2
{
    public void onFragmentResumed(d0_2 manager, Fragment fragment)
    {
    }

    public void onFragmentStarted(d0_2 manager, Fragment fragment)
    {
    }

    public void onFragmentStopped(d0_2 manager, Fragment fragment)
    {
    }

    public void onFragmentViewDestroyed(d0_2 manager, Fragment fragment)
    {
    }
}
