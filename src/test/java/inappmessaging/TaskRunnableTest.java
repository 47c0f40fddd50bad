/*
 * TaskRunnable holds a target, an integer kind and an argument, and its run method chooses a
 * callback by kind and calls it on the target with the argument. Each test builds the targets,
 * runs one TaskRunnable per kind and checks what the targets recorded. Some targets keep static
 * state: the Firestore instance cache, the background executor and the Logger level. The
 * Robolectric runner lets Application, Intent, View and SharedPreferences work on the JVM.
 */
package inappmessaging;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.measurement.MeasurementReceiver;
import com.google.android.gms.internal.measurement.ValueHolder;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.abt.AbtExperimentInfo;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.util.Logger;
import com.google.firebase.messaging.MessagingTask;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.transport.PendingPerfEvent;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;

import io.flutter.plugin.common.*;
import io.flutter.plugins.firebase.firestore.*;
import developers.mobile.abt.ExperimentPayload;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;
import io.flutter.plugins.webviewflutter.*;
import io.intercom.android.sdk.databinding.IntercomFragmentHelpCenterArticleBinding;
import io.intercom.android.sdk.helpcenter.articles.ArticleFragment$renderContent$1$2;
import io.intercom.android.sdk.overlay.OverlayPresenter;

import inappui.*;
import plugins.*;
import signals.*;

import java.io.ByteArrayOutputStream;
import java.util.*;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs synchronously on the test thread, so every effect is visible on the next line.
     */
    private static void run(Object target, int kind, Object argument) {
        new TaskRunnable(target, kind, argument).run();
    }

    @Test
    public void experimentBecomesActiveWithoutItsTriggerEvent() {
        FirebaseABTesting abTesting = new FirebaseABTesting(true);
        // The payload names the trigger event "purchase", yet the recorded experiment has an empty
        // trigger event.
        ExperimentPayload experiment = new ExperimentPayload("exp", "variant", "purchase", 1_600_000_000_000L, 5_000, 86_400_000);
        // Runnable::run runs the executor's work inline, so the experiment is recorded before run
        // returns.
        run(new AnalyticsConfig(abTesting, Runnable::run), 0, experiment);
        AbtExperimentInfo active = (AbtExperimentInfo) abTesting.experiments.get(0);
        assertEquals(List.of("exp", "variant", "", 5_000L, 86_400_000L, 1_600_000_000_000L),
                List.of(active.experimentId, active.variantId, active.triggerEvent, active.triggerTimeoutMillis, active.timeToLiveMillis, active.startTime.getTime()));
        FirebaseABTesting noAnalytics = new FirebaseABTesting(false);
        // With the constructor flag false, nothing is recorded.
        run(new AnalyticsConfig(noAnalytics, Runnable::run), 0, experiment);
        assertTrue(noAnalytics.experiments.isEmpty());
    }

    @Test
    public void tasksCompleteWithResultOrFailure() {
        TaskCompletionSource token = new TaskCompletionSource();
        // Kind 4 completes the source with the supplier's result, or with its exception when the
        // supplier throws.
        run(new MessagingTask(() -> "token"), 4, token);
        assertEquals("token", token.result);
        TaskCompletionSource failed = new TaskCompletionSource();
        run(new MessagingTask(() -> { throw new java.io.IOException("offline"); }), 4, failed);
        assertEquals("offline", failed.exception.getMessage());

        // Constructing the app registers it under the name "secondary"; kind 12 deletes the app of
        // that name.
        new FirebaseApp("secondary", app);
        TaskCompletionSource deleted = new TaskCompletionSource();
        run("secondary", 12, deleted);
        assertTrue(deleted.complete && deleted.exception == null);
        TaskCompletionSource missing = new TaskCompletionSource();
        // A second delete of the same name fails the source with IllegalStateException.
        run("secondary", 12, missing);
        assertTrue(missing.exception instanceof IllegalStateException);

        ResettablePlugin plugin = new ResettablePlugin();
        TaskCompletionSource reset = new TaskCompletionSource();
        // Kind 13 resets the plugin once and then completes the source.
        run(plugin, 13, reset);
        assertTrue(plugin.resets == 1 && reset.complete);

        FirebaseFirestore firestore = new FirebaseFirestore(null);
        FirebaseFirestore second = new FirebaseFirestore(null);
        // This cache is static, so it may hold entries from other tests as well.
        FlutterFirebaseFirestorePlugin.firestoreInstanceCache.put(firestore, "listener");
        FlutterFirebaseFirestorePlugin.firestoreInstanceCache.put(second, "listener");
        FlutterFirebaseFirestorePlugin firestorePlugin = new FlutterFirebaseFirestorePlugin();
        TaskCompletionSource cleared = new TaskCompletionSource();
        // Kind 15 terminates every cached instance, empties the cache, removes listeners and
        // completes without error.
        run(firestorePlugin, 15, cleared);
        assertTrue(firestore.terminated && second.terminated && FlutterFirebaseFirestorePlugin.firestoreInstanceCache.isEmpty() && firestorePlugin.listenersRemoved && cleared.complete && cleared.exception == null);

        RegisteredPlugin serverPlugin = new RegisteredPlugin();
        TaskCompletionSource server = new TaskCompletionSource();
        // Kind 20 completes with a result that wraps the plugin itself.
        run(serverPlugin, 20, server);
        assertSame(serverPlugin, ((PluginResult) server.result).plugin);
    }

    @Test
    public void intentsAndPreferencesAreHandedOn() {
        MeasurementReceiver receiver = new MeasurementReceiver();
        Intent intent = new Intent("com.example.ACTION");
        // Kind 3 hands the intent to the receiver unchanged.
        run(receiver, 3, intent);
        assertSame(intent, receiver.intents.get(0));
        CountDownLatch latch = new CountDownLatch(1);
        // Here the intent is the target: kind 19 counts the latch down and queues the intent on
        // the static background executor.
        run(intent, 19, latch);
        assertEquals(0, latch.getCount());
        assertTrue(FlutterFirebaseMessagingBackgroundService.backgroundExecutor.intents.contains(intent));

        DeviceCacheManager cache = new DeviceCacheManager();
        // Kind 5 leaves the preferences unset when the context is null.
        run(cache, 5, null);
        assertNull(cache.sharedPref);
        // With a context it opens the "FirebasePerfSharedPrefs" store, which the write below
        // reaches through the application.
        run(cache, 5, app);
        cache.sharedPref.edit().putInt("k", 1).commit();
        assertEquals(1, app.getSharedPreferences("FirebasePerfSharedPrefs", 0).getInt("k", 0));
    }

    @Test
    public void performanceMetricsAreLogged() {
        TransportManager transport = new TransportManager();
        // Kind 6 builds the metric from the builder and logs it with state FOREGROUND_BACKGROUND.
        run(new com.google.firebase.perf.metrics.AppStartTrace(transport), 6, new TraceMetric.Builder("_as"));
        assertEquals("_as", ((TraceMetric) transport.logged.get(0)[0]).name);
        assertSame(ApplicationProcessState.FOREGROUND_BACKGROUND, transport.logged.get(0)[1]);
        // Kind 7 logs a pending event together with its own process state.
        run(transport, 7, new PendingPerfEvent("metric", ApplicationProcessState.BACKGROUND));
        assertArrayEquals(new Object[] {"metric", ApplicationProcessState.BACKGROUND}, transport.logged.get(1));
    }

    @Test
    public void viewStateChangesAndRegistryMoves() {
        List<String> steps = new ArrayList<>();
        MessageView view = new MessageView(null, () -> steps.add("changed"));
        ViewState state = new ViewState(null, () -> steps.add("entered"), 1);
        // Kind 9 sets the state, runs the state's enter callback and then the view's change
        // callback, in that order.
        run(view, 9, state);
        assertSame(state, view.state);
        assertEquals(List.of("entered", "changed"), steps);

        ViewRegistry registry = new ViewRegistry();
        MessageView active = new MessageView(null, null);
        // A true MessageState marks a held view; the false one below marks a view that can be
        // dropped.
        MessageView held = new MessageView(new ViewState(new ValueHolder(new MessageState(true)), null, 8), null);
        MessageView added = new MessageView(new ViewState(new ValueHolder(new MessageState(false)), null, 7), null);
        registry.active.add(active);
        registry.pending.add(added);
        registry.keyed.putAll(Map.of(7, added, 8, held));
        // Kind 10 moves the view from pending to active, drops its key 7 and records it in the
        // update list ahead of the views already active.
        run(registry, 10, added);
        assertTrue(registry.active.contains(added) && !registry.pending.contains(added));
        assertEquals(Set.of(8), registry.keyed.keySet());
        assertEquals(List.of(added, active), registry.updated);
        // A held view keeps key 8.
        run(registry, 10, held);
        assertEquals("a held state keeps its entry", Set.of(8), registry.keyed.keySet());
    }

    @Test
    public void flutterRepliesAndEventsAreHandedOn() {
        BinaryReply reply = new BinaryReply();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bytes.write(42);
        // Kind 11 sends the stream's bytes as the reply.
        run(reply, 11, bytes);
        assertArrayEquals(new byte[] {42}, reply.reply);

        EventSink sink = new EventSink();
        ArrayList<Object> list = new ArrayList<>(List.of("a"));
        HashMap<String, Object> map = new HashMap<>(Map.of("k", "v"));
        // Kinds 14 and 18 send one event each without ending the stream.
        run(sink, 14, list);
        run(sink, 18, map);
        assertFalse(sink.ended);
        // Kind 17 sends its event and then ends the stream.
        run(sink, 17, map);
        assertEquals(List.of(list, map, map), sink.events);
        assertTrue(sink.ended);

        PigeonResult result = new PigeonResult();
        // With a Boolean target, kind 16 sets the log level to 1 for true and to 2 for false, and
        // reports success.
        run(true, 16, result);
        assertTrue(Logger.logLevel == 1 && result.succeeded);
        run(false, 16, new PigeonResult());
        assertEquals(2, Logger.logLevel);

        List<Object> sent = new ArrayList<>();
        JavaScriptChannel channel = new JavaScriptChannel(new PigeonApiJavaScriptChannel(new ProxyApiRegistrar((name, message) -> sent.addAll(List.of(name, message)), new MessageCodec())));
        // Kind 21 posts on the fixed channel name, with the channel and the message as a two-item
        // list.
        run(channel, 21, "hello");
        assertEquals(List.of("dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", List.of(channel, "hello")), sent);
    }

    @Test
    public void overlaysAndOtherSdkCallbacks() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        List<Object> seen = new ArrayList<>();
        // Kind 8 calls the function with the activity.
        run((Function1<Object, Object>) seen::add, 8, activity);
        assertEquals(List.of(activity), seen);

        IntercomFragmentHelpCenterArticleBinding binding = new IntercomFragmentHelpCenterArticleBinding();
        ArticleFragment$renderContent$1$2 article = new ArticleFragment$renderContent$1$2();
        // Kind 22 passes the binding to the render callback.
        run(binding, 22, article);
        assertSame(binding, article.rendered);

        OverlayPresenter overlay = new OverlayPresenter();
        View view = new View(app);
        FrameLayout container = new FrameLayout(app);
        // Kind 23 shows the view; kind 24 records the container that the overlay is removed from.
        run(overlay, 23, view);
        run(overlay, 24, container);
        assertTrue(overlay.shown == view && overlay.removedFrom == container);

        ValueReceiver receiver = new ValueReceiver();
        // Kind 25 passes the source's value to the receiver.
        run(new PostedSource("value"), 25, receiver);
        assertEquals("value", receiver.value);
    }
}
