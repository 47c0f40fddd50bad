/*
 * Holds the state that ActivityLifecycleTracker and FragmentTracker share: the started and created
 * activity counts, the optional listener they notify, and a lazily built fragment callback object.
 * start must be called with the application to register the activity callbacks and post
 * frameCallback to the Choreographer.
 */
package app.core;

import app.layout.ActionTask;
import reflection.ReflectionUtils;

import android.app.Application;
import android.view.Choreographer;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FragmentLifecycleWatcher
{
    /**
     * Choreographer.getInstance belongs to the constructing thread, which must have a Looper.
     */
    public final Choreographer choreographer = Choreographer.getInstance();

    public int startedCount;
    public int createdCount;

    public final TransitionFrameCallback frameCallback = new TransitionFrameCallback(this);

    public final ActivityLifecycleTracker activityCallbacks = new ActivityLifecycleTracker(this);

    public Application application;

    public final Lazy<?> fragmentCallbacks = LazyKt.lazy(new ActionTask(28, this));

    public FragmentActivityListener listener;

    /**
     * Registers the activity callbacks with the application and posts the first transition poll.
     */
    public void start(final Application application)
    {
        this.application = application;
        application.registerActivityLifecycleCallbacks(activityCallbacks);
        choreographer.postFrameCallback(frameCallback);
    }

    public static final Class<?> fragmentActivityClass = ReflectionUtils.findClass("androidx.fragment.app.FragmentActivity");
}
