/*
 * Tests the in-app messaging wiring under Robolectric: preference writes tied to a live
 * FirebaseApp, install state seeded into preferences, dependency providers chosen by kind, a
 * foreground stream driven by activity lifecycles, and an analytics event stream. The preference
 * tests share the one named preferences file read back through prefs().
 */
package inappmessaging;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inappmessaging.internal.time.Clock;

import handlers.DispatchCallback;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.subscribers.TestSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class InAppMessagingAndroidTest {
    private final Application application = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs() {
        // Mode 0 is private, and the reads go to the same named file the writer fills.
        return application.getSharedPreferences("com.google.firebase.inappmessaging", 0);
    }

    @Test
    public void prefsWriterSavesBooleanWhileTheAppLives() {
        FirebaseApp app = new FirebaseApp("writer", application);
        new PrefsWriter(app).saveBoolean("test_device", true);
        assertTrue(prefs().getBoolean("test_device", false));
        app.delete();
        // Once the app is deleted, a new write is refused with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new PrefsWriter(app).saveBoolean("test_device", false));
    }

    @Test
    public void installStateSeedsDefaultsThenReadsStoredValues() {
        PrefsWriter writer = new PrefsWriter(new FirebaseApp("install", application));
        // Kind 1 of the factory builds the install state from the writer supplier.
        InstallState fresh = (InstallState) new ProviderFactory(new InstallStateModule(), () -> writer, 1).get();
        // With nothing stored, the state is a fresh install and not a test device, and both keys
        // are written back.
        assertTrue(fresh.freshInstall && !fresh.testDevice);
        assertTrue(prefs().getBoolean("fresh_install", false) && prefs().contains("test_device"));
        // commit writes synchronously, so the InstallState built next reads these values.
        prefs().edit().putBoolean("fresh_install", false).putBoolean("test_device", true).commit();
        InstallState stored = new InstallState(writer);
        assertTrue(!stored.freshInstall && stored.testDevice);
    }

    @Test
    public void dependencyProviderBuildsByKind() {
        ViewModelState storage = new ViewModelState(application.getFilesDir());
        Clock clock = new Clock();
        // Kind 0 passes the three suppliers' values straight into a CachedValueHolder.
        CachedValueHolder holder = (CachedValueHolder) new DependencyProvider(() -> storage, () -> application, () -> clock, 0).get();
        assertTrue(holder.storage == storage && holder.application == application && holder.clock == clock);

        Scheduler first = new PointerEventBatch(Runnable::run);
        Scheduler last = new PointerEventBatch(Runnable::run);
        List<String> asked = new ArrayList<>();
        // Kind 1 pairs the first and third suppliers. The middle one is still asked once, as the
        // list records.
        SchedulerPair pair = (SchedulerPair) new DependencyProvider(() -> first, () -> {
            asked.add("middle");
            return last;
        }, () -> last, 1).get();
        assertTrue(pair.first == first && pair.second == last);
        assertEquals(List.of("middle"), asked);
    }

    @Test
    public void foregroundStreamEmitsWhenAnActivityResumesAfterBackground() {
        // Kind 3 with LifecycleModule gives a stream of foreground events fed by the application's
        // activity callbacks.
        Flowable<Object> stream = (Flowable<Object>) new ProviderFactory(new LifecycleModule(), () -> application, 3).get();
        TestSubscriber<Object> events = stream.test();

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        // The first activity to come up emits one foreground event.
        events.assertValue("ON_FOREGROUND");
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        first.pause().stop();
        first.restart().resume();
        // While the second activity stays started, the first stopping and resuming is no return
        // from the background, so nothing new is emitted.
        events.assertValueCount(1);

        first.pause().stop();
        second.pause().stop();
        first.restart().resume();
        // Once both activities are stopped, the next resume counts as coming back to the
        // foreground and emits again.
        events.assertValueCount(2);
    }

    @Test
    public void eventStreamSubscribesWithOriginFiam() {
        AnalyticsConnector connector = new AnalyticsConnector();
        EventStream stream = new EventStream(connector);
        assertEquals("fiam", stream.subscription.origin);
        // The listener registered under that origin is a DispatchCallback of kind 14, and it
        // already holds an emitter.
        DispatchCallback listener = (DispatchCallback) connector.listeners.get("fiam");
        assertEquals(14, listener.kind);
        assertTrue(listener.subscriber.emitter != null);
        TestSubscriber<Object> first = stream.stream.test();
        TestSubscriber<Object> second = stream.stream.test();
        connector.report("fiam", "purchase");
        connector.report("fiam", "login");
        // Both subscribers receive both reported events, in order.
        first.assertValues("purchase", "login");
        second.assertValues("purchase", "login");
    }
}
