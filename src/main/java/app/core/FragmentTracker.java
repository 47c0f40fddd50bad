/*
 * Receives fragment lifecycle callbacks from the managers it is registered with and, for resume,
 * start, stop and view destruction, passes the fragment to ReflectionUtils.runOn with a
 * FragmentTrackerAction tagged 0 to 3. dispatch keeps the set of fragments counted as active and
 * tells the watcher's listener only when that set turns non-empty or empty.
 */
package app.core;

import reflection.ReflectionUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.HashSet;

public final class FragmentTracker extends FragmentManager.FragmentLifecycleCallbacks
{
    /**
     * Raw HashSet keyed by fragment equality, so a repeated START for the same fragment neither
     * grows the set nor fires again.
     */
    public final HashSet fragments;
    public final FragmentLifecycleWatcher watcher;

    public FragmentTracker(final FragmentLifecycleWatcher watcher)
    {
        this.watcher = watcher;
        fragments = new HashSet();
    }

    public static void dispatch(final FragmentTracker tracker, final SwitchEvent event, final Fragment fragment)
    {
        // Trace: START a fires onFirstFragmentActive, START b does nothing at size 2, END a leaves
        // size 1, and END b empties the set and fires onLastFragmentInactive; END for a fragment
        // never added changes nothing.
        switch (event)
        {
            case START:
            {
                // True only when this add grew the set from empty to one fragment.
                if (tracker.fragments.add(fragment) && tracker.fragments.size() == 1)
                {
                    // With no listener set, the set still changes but the transition goes
                    // unreported.
                    FragmentActivityListener listener = tracker.watcher.listener;
                    if (listener != null)
                    {
                        listener.onFirstFragmentActive();
                    }
                }
                break;
            }
            case END:
            {
                // True only when this removal took out the last tracked fragment.
                if (tracker.fragments.remove(fragment) && tracker.fragments.isEmpty())
                {
                    FragmentActivityListener listener = tracker.watcher.listener;
                    if (listener != null)
                    {
                        listener.onLastFragmentInactive();
                    }
                }
            }
        }
    }

    @Override
    public void onFragmentResumed(final FragmentManager manager, final Fragment fragment)
    {
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Tag 0 here; the other callbacks pass 1, 2 and 3.
        ReflectionUtils.runOn(fragment, new FragmentTrackerAction(0, this));
    }

    @Override
    public void onFragmentStarted(final FragmentManager manager, final Fragment fragment)
    {
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        ReflectionUtils.runOn(fragment, new FragmentTrackerAction(1, this));
    }

    @Override
    public void onFragmentStopped(final FragmentManager fm, final Fragment fragment)
    {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        ReflectionUtils.runOn(fragment, new FragmentTrackerAction(2, this));
    }

    @Override
    public void onFragmentViewDestroyed(final FragmentManager fm, final Fragment fragment)
    {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        ReflectionUtils.runOn(fragment, new FragmentTrackerAction(3, this));
    }
}
