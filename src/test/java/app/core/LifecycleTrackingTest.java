/*
 * Checks FragmentLifecycleWatcher, which the listener in setUp turns into a list of event names.
 * Activities, fragments and running transitions are counted, and only the edges are reported: the
 * first becoming active and the last becoming inactive. A FragmentActivity gets a FragmentTracker
 * in its fragment manager's callbacks for as long as it lives.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.util.ArrayMap;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTrackingTest {
    private final List<String> events = new ArrayList<>();
    private FragmentLifecycleWatcher watcher;

    @Before
    public void setUp() {
        watcher = new FragmentLifecycleWatcher();
        watcher.listener = new FragmentActivityListener() {
            public void onFirstActivityStarted() { events.add("firstStarted"); }
            public void onFirstFragmentActive() { events.add("firstFragment"); }
            public void onLastFragmentInactive() { events.add("lastFragment"); }
            public void onLastActivityStopped() { events.add("lastStopped"); }
            public void onBackgroundStateChanged() { events.add("background"); }
            public void onForegroundStateChanged() { events.add("foreground"); }
        };
        // Starting on the application means only activities built after this call are counted.
        watcher.start(RuntimeEnvironment.getApplication());
    }

    @Test
    public void startedActivitiesReportOnlyTheEdges() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).create().start();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).create().start();
        first.stop();
        second.stop();
        // Two activities starting and stopping give one event when the first starts and one when
        // the last stops.
        assertEquals(List.of("firstStarted", "lastStopped"), events);
        // Both activities' creations are counted.
        assertEquals(2, watcher.createdCount);
    }

    @Test
    public void fragmentActivityHoldsTheTrackerUntilDestroyed() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        FragmentManager manager = controller.get().getSupportFragmentManager();
        // Creating the activity registers one tracker that points back at this watcher.
        assertEquals(1, manager.callbacks.size());
        assertTrue(((FragmentTracker) manager.callbacks.get(0)).watcher == watcher);
        controller.destroy();
        // Destroying the activity removes the tracker.
        assertTrue(manager.callbacks.isEmpty());
    }

    @Test
    public void activeFragmentsReportOnlyTheEdges() {
        FragmentTracker tracker = new FragmentTracker(watcher);
        FragmentManager manager = new FragmentManager();
        Fragment first = new Fragment();
        Fragment second = new Fragment();
        tracker.onFragmentStarted(manager, first);
        tracker.onFragmentResumed(manager, second);
        tracker.onFragmentResumed(manager, first);
        tracker.onFragmentStopped(manager, first);
        tracker.onFragmentViewDestroyed(manager, second);
        // Overlapping fragments report only the first becoming active and the last going inactive.
        assertEquals(List.of("firstFragment", "lastFragment"), events);
        events.clear();
        tracker.onFragmentStarted(manager, first);
        tracker.onFragmentResumed(manager, first);
        tracker.onFragmentStopped(manager, first);
        tracker.onFragmentViewDestroyed(manager, first);
        // One fragment that starts, resumes, stops and loses its view also reports a single pair.
        assertEquals(List.of("firstFragment", "lastFragment"), events);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void transitionPollingReportsOnlyChanges() throws Exception {
        // Reflection reaches TransitionManager's private thread-local of running transitions, so
        // the test controls the list the callback polls.
        Field field = TransitionManager.class.getDeclaredField("sRunningTransitions");
        field.setAccessible(true);
        ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>> running =
                (ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>>) field.get(null);
        ArrayMap<ViewGroup, ArrayList<Transition>> map = new ArrayMap<>();
        ArrayList<Transition> transitions = new ArrayList<>();
        map.put(new FrameLayout(RuntimeEnvironment.getApplication()), transitions);
        running.set(new WeakReference<>(map));

        TransitionFrameCallback callback = watcher.frameCallback;
        callback.doFrame(0);
        transitions.add(new android.transition.Fade());
        callback.doFrame(1);
        callback.doFrame(2);
        transitions.clear();
        callback.doFrame(3);
        // Frame 0 has none and frame 2 has the same one as frame 1, so only frame 1 and frame 3
        // report.
        assertEquals(List.of("foreground", "background"), events);
    }
}
