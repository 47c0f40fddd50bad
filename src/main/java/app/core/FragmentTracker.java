package app.core;

import reflection.ReflectionUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.Y_2;
import androidx.fragment.app.d0_2;

import java.util.HashSet;

/**
 * Tracks which fragments count as active and reports when that set becomes non-empty or empty.
 */
public final class FragmentTracker extends Y_2
{
    public final HashSet fragments;
    public final FragmentLifecycleWatcher watcher;

    public FragmentTracker(final FragmentLifecycleWatcher watcher)
    {
        this.watcher = watcher;
        fragments = new HashSet();
    }

    /**
     * The listener is optional; both events check it for null before calling.
     */
    public static void dispatch(final FragmentTracker tracker, final SwitchEvent event, final Fragment fragment)
    {
        final HashSet fragmentSet = tracker.fragments;
        final FragmentLifecycleWatcher lifecycleWatcher = tracker.watcher;
        switch (event)
        {
            case START:
            {
                // True only when this add grew the set from empty to one fragment.
                if (fragmentSet.add(fragment) && fragmentSet.size() == 1)
                {
                    FragmentActivityListener listener = lifecycleWatcher.listener;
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
                if (fragmentSet.remove(fragment) && fragmentSet.isEmpty())
                {
                    FragmentActivityListener listener = lifecycleWatcher.listener;
                    if (listener != null)
                    {
                        listener.onLastFragmentInactive();
                    }
                }
            }
        }
    }

    @Override
    public void onFragmentResumed(final d0_2 manager, final Fragment fragment)
    {
        U9.Y_2.w("manager", manager);
        U9.Y_2.w("fragment", fragment);
        // Each callback passes its own code, 0 to 3, with this tracker to FragmentTrackerAction,
        // which runs against the fragment.
        ReflectionUtils.runOn(fragment, new FragmentTrackerAction(0, this));
    }

    @Override
    public void onFragmentStarted(final d0_2 manager, final Fragment fragment)
    {
        U9.Y_2.w("manager", manager);
        U9.Y_2.w("fragment", fragment);
        // Code 1 for started, beside 0 for resumed.
        ReflectionUtils.runOn(fragment, new FragmentTrackerAction(1, this));
    }

    @Override
    public void onFragmentStopped(final d0_2 fm, final Fragment fragment)
    {
        U9.Y_2.w("fm", fm);
        U9.Y_2.w("fragment", fragment);
        // Code 2 for stopped.
        ReflectionUtils.runOn(fragment, new FragmentTrackerAction(2, this));
    }

    @Override
    public void onFragmentViewDestroyed(final d0_2 fm, final Fragment fragment)
    {
        U9.Y_2.w("fm", fm);
        U9.Y_2.w("fragment", fragment);
        // Code 3 for view destroyed.
        ReflectionUtils.runOn(fragment, new FragmentTrackerAction(3, this));
    }
}
