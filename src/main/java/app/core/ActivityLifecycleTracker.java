/*
 * Updates the shared counters of a FragmentLifecycleWatcher as activities are created, started,
 * stopped and destroyed, and tells the watcher's listener when the started count moves from zero
 * to one or from one to zero. Between an activity's creation and destruction, the watcher's lazily
 * built fragment callbacks stay registered with that activity's fragment manager, provided the
 * FragmentActivity class was found by reflection and the activity is one. Saving instance state is
 * handed to InstanceStateHelper; pause and resume only check their argument.
 */
package app.core;

import lifecycle.InstanceStateHelper;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks
{
    public final FragmentLifecycleWatcher owner;

    public ActivityLifecycleTracker(final FragmentLifecycleWatcher owner)
    {
        this.owner = owner;
    }

    @Override
    public void onActivityCreated(final Activity activity, final Bundle bundle)
    {
        Intrinsics.checkNotNullParameter(activity, "activity");

        ++owner.createdCount;

        final var activityClass = FragmentLifecycleWatcher.fragmentActivityClass;

        // The cast below is reached only after isInstance confirms the type; a null class skips
        // registration entirely.
        if (activityClass != null && activityClass.isInstance(activity))
        {
            ((FragmentActivity) activity)
                    .getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks((FragmentTracker) owner.fragmentCallbacks.getValue());
        }
    }

    @Override
    public void onActivityDestroyed(final Activity activity)
    {
        Intrinsics.checkNotNullParameter(activity, "activity");

        owner.createdCount--;

        final var activityClass = FragmentLifecycleWatcher.fragmentActivityClass;
        // getValue on the same Lazy returns the instance registered in onActivityCreated, so this
        // unregisters exactly that object.
        if (activityClass != null && activityClass.isInstance(activity))
        {
            ((FragmentActivity) activity)
                    .getSupportFragmentManager()
                    .unregisterFragmentLifecycleCallbacks((FragmentTracker) owner.fragmentCallbacks.getValue());
        }
    }

    @Override
    public void onActivityPaused(final Activity activity)
    {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(final Activity activity)
    {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(final Activity activity, final Bundle outState)
    {
        InstanceStateHelper.onSaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityStarted(final Activity activity)
    {
        Intrinsics.checkNotNullParameter(activity, "activity");

        owner.startedCount++;

        // Only the zero-to-one step fires: a second activity starting while the first is still
        // started raises the count to 2 and calls nothing.
        if (owner.startedCount == 1)
        {
            var listener = owner.listener;
            if (listener != null) listener.onFirstActivityStarted();
        }
    }

    @Override
    public void onActivityStopped(final Activity activity)
    {
        Intrinsics.checkNotNullParameter(activity, "activity");

        owner.startedCount--;

        if (owner.startedCount == 0)
        {
            var listener = owner.listener;
            if (listener != null) listener.onLastActivityStopped();
        }
    }
}
