/*
 * Counts started activities to tell when the app leaves the foreground, and emits one event on the
 * first resume after that. The start and stop callbacks keep the count, and the resume callback
 * checks and sets the flag. The other callbacks do nothing.
 */
package inappmessaging;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.reactivex.subjects.PublishSubject;

/**
 * Foreground tracker: foregroundEvents emits "ON_FOREGROUND" when an activity resumes while the app was in the
 * background (no activity started).
 */
public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    public final PublishSubject<Object> foregroundEvents = PublishSubject.create();
    /**
     * Activities between onActivityStarted and onActivityStopped.
     */
    private int started;
    /**
     * Cleared only when the count reaches zero, so resumes while already in the foreground emit
     * nothing.
     */
    private boolean foreground;

    @Override
    public final void onActivityResumed(Activity activity) {
        if (!foreground) {
            foreground = true;
            foregroundEvents.onNext("ON_FOREGROUND");
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        started++;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Clamped at zero so that an unmatched stop cannot make the count negative. For example, a
        // count of 1 and then a stop gives 0 and clears foreground.
        if (--started <= 0) {
            started = 0;
            foreground = false;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
