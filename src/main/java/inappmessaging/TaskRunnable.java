/*
 * Defers one of many small actions in a Runnable, with kind choosing the action and with target
 * and argument supplying its two inputs, cast to the types that case expects. Most cases forward
 * to a single call on target. Several complete a TaskCompletionSource, turning a thrown Exception
 * into a failed task instead of letting it escape run(). Kind 10 updates a ViewRegistry's message
 * sets under the registry's lock. A kind with no case of its own runs the final branch, which
 * passes a PostedSource's current value to a ValueReceiver.
 */
package inappmessaging;

import kotlin.jvm.internal.Intrinsics;

import callbacks.MergedCallback;
import inappui.MessageState;
import inappui.MessageView;
import inappui.ViewRegistry;
import inappui.ViewState;
import plugins.PluginResult;
import plugins.RegisteredPlugin;
import plugins.ResettablePlugin;
import signals.PostedSource;
import signals.ValueReceiver;

import checks.ErrorUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.MeasurementReceiver;
import com.google.android.gms.internal.measurement.ValueHolder;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.abt.AbtException;
import com.google.firebase.abt.AbtExperimentInfo;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.util.Logger;
import com.google.firebase.inappmessaging.internal.Logging;
import com.google.firebase.messaging.MessagingTask;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.transport.PendingPerfEvent;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.protobuf.GeneratedMessageLiteBuilder;
import com.smartlook.SessionHelper;

import developers.mobile.abt.ExperimentPayload;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryReply;
import io.flutter.plugin.common.EventSink;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugins.firebase.firestore.FlutterFirebaseFirestorePlugin;
import io.flutter.plugins.firebase.firestore.PigeonResult;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;
import io.flutter.plugins.webviewflutter.AndroidWebkitLibraryPigeonProxyApiRegistrar;
import io.flutter.plugins.webviewflutter.JavaScriptChannel;
import io.flutter.plugins.webviewflutter.PigeonApiJavaScriptChannel;
import io.flutter.plugins.webviewflutter.PigeonReplyHandler;
import io.flutter.plugins.webviewflutter.ProxyApiRegistrar;
import io.intercom.android.sdk.databinding.IntercomFragmentHelpCenterArticleBinding;
import io.intercom.android.sdk.helpcenter.articles.ArticleFragment$renderContent$1$2;
import io.intercom.android.sdk.overlay.OverlayPresenter;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The caller must pair kind with a target and argument of the types that case casts to, or
     * run() throws ClassCastException.
     */
    public TaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Moves the view from pending to active and refreshes views, all inside the registry lock, so
     * other threads see the sets change together.
     */
    private final void updateInAppMessageSets() {
        ViewRegistry registry = (ViewRegistry) this.target;
        MessageView added = (MessageView) this.argument;
        synchronized (registry) {
            // The copy is taken before the add, so it lists the views that were active before this
            // one.
            HashSet previous = new HashSet((Set) registry.active);
            ((Set) registry.pending).remove(added);
            ((Set) registry.active).add(added);
            ViewState state = added.state;
            ValueHolder holder;
            // The key mapping is dropped unless the view has a state whose holder carries a held
            // message; a held message keeps its entry in keyed.
            if (state == null || (holder = state.holder) == null || !((MessageState) holder.value).isHeld()) {
                ViewState currentState = added.state;
                Integer key = currentState != null ? currentState.getKey() : null;
                if (key != null) {
                    Map map = (Map) registry.keyed;
                    ViewState latestState = added.state;
                    map.remove(latestState != null ? latestState.getKey() : null);
                }
            }
            // The added view is updated first, then every view from the earlier active set.
            registry.update(added);
            Iterator it = previous.iterator();
            while (it.hasNext()) {
                registry.update((MessageView) it.next());
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        switch (this.kind) {
            case 0:
                AnalyticsConfig analyticsConfig = (AnalyticsConfig) this.target;
                ExperimentPayload experiment = (ExperimentPayload) this.argument;
                analyticsConfig.getClass();
                try {
                    // Any AbtException from the steps below is caught and only logged, so a
                    // missing analytics setup does not reach the caller.
                    Logging.logd("Updating active experiment: " + experiment.toString());
                    FirebaseABTesting abTesting = analyticsConfig.abTesting;
                    AbtExperimentInfo experimentInfo = new AbtExperimentInfo(experiment.getExperimentId(), experiment.getVariantId(), experiment.getTriggerEvent(), new Date(experiment.getExperimentStartTimeMillis()), experiment.getTriggerTimeoutMillis(), experiment.getTimeToLiveMillis());
                    // Throws AbtException when analytics is absent, before anything is registered.
                    abTesting.throwAbtExceptionIfAnalyticsIsNull();
                    // Validation runs on the full map, while the trigger event is still present.
                    AbtExperimentInfo.validateExperimentInfoMap(experimentInfo.toStringMap());
                    ArrayList experiments = new ArrayList();
                    HashMap params = experimentInfo.toStringMap();
                    // The trigger event is removed before the experiment is rebuilt, so the
                    // registered entry carries none.
                    params.remove("triggerEvent");
                    experiments.add(AbtExperimentInfo.fromMap(params));
                    abTesting.addExperiments(experiments);
                    return;
                } catch (AbtException e) {
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + e.getMessage());
                    return;
                }
            // Forwards the intent to the receiver on whatever thread runs this runnable.
            case 3:
                ((MeasurementReceiver) this.target).receive((Intent) this.argument);
                return;
            case 4:
                MessagingTask messagingTask = (MessagingTask) this.target;
                TaskCompletionSource messagingCompletion = (TaskCompletionSource) this.argument;
                messagingTask.getClass();
                try {
                    // call() runs here; its result completes the task, and any Exception, checked
                    // or not, fails it instead.
                    messagingCompletion.setResult(messagingTask.call());
                    return;
                } catch (Exception e) {
                    messagingCompletion.setException(e);
                    return;
                }
            case 5:
                DeviceCacheManager perfPrefs = (DeviceCacheManager) this.target;
                Context context = (Context) this.argument;
                // Opens the preferences only once: a second run, or a null context, leaves
                // sharedPref as it is.
                if (perfPrefs.sharedPref != null || context == null) {
                    return;
                }
                perfPrefs.sharedPref = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
                return;
            case 6:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                GeneratedMessageLiteBuilder traceBuilder = (TraceMetric.Builder) this.argument;
                appStartTrace.getClass();
                // The builder is built only when this runs, so changes made to it before then are
                // included in the logged trace.
                TraceMetric traceMetric = (TraceMetric) traceBuilder.build();
                appStartTrace.transportManager.log(traceMetric, ApplicationProcessState.FOREGROUND_BACKGROUND);
                return;
            case 7:
                TransportManager transport = (TransportManager) this.target;
                PendingPerfEvent pending = (PendingPerfEvent) this.argument;
                transport.getClass();
                // Logs the metric with the app state captured in the pending event, synchronously
                // on this thread.
                transport.syncLog(pending.metric, pending.appState);
                return;
            case 8:
                // Hands the activity to the callback function through SessionHelper.
                SessionHelper.handActivity((Function1<Object, Object>) this.target, (Activity) this.argument);
                return;
            case 9:
                MessageView messageView = (MessageView) this.target;
                ViewState newState = (ViewState) this.argument;
                messageView.getClass();
                // onEnter runs before the state is assigned and onChange after it, so change
                // listeners read the new state.
                newState.onEnter.run();
                messageView.state = newState;
                messageView.onChange.run();
                return;
            case 10:
                updateInAppMessageSets();
                return;
            // Replies with a copy of the bytes written to the stream so far.
            case 11:
                ((BinaryReply) this.target).reply(((ByteArrayOutputStream) this.argument).toByteArray());
                return;
            case 12:
                String appName = (String) this.target;
                TaskCompletionSource deleteCompletion = (TaskCompletionSource) this.argument;
                try {
                    // getInstance throws IllegalStateException for an unknown name, which the
                    // outer catch turns into a failed task.
                    FirebaseApp app = FirebaseApp.getInstance(appName);
                    try {
                        // An IllegalStateException from delete is swallowed, so the task still
                        // succeeds.
                        app.delete();
                    } catch (IllegalStateException ignored) {
                    }
                    deleteCompletion.setResult(null);
                    return;
                } catch (Exception e) {
                    deleteCompletion.setException(e);
                    return;
                }
            case 13:
                ResettablePlugin plugin = (ResettablePlugin) this.target;
                TaskCompletionSource pluginCompletion = (TaskCompletionSource) this.argument;
                plugin.getClass();
                try {
                    // The task succeeds with null only if reset() returns without throwing.
                    plugin.reset();
                    pluginCompletion.setResult(null);
                    return;
                } catch (Exception e) {
                    pluginCompletion.setException(e);
                    return;
                }
            // Emits the list as one success event on the sink.
            case 14:
                ((EventSink) this.target).success((ArrayList) this.argument);
                return;
            case 15:
                FlutterFirebaseFirestorePlugin firestorePlugin = (FlutterFirebaseFirestorePlugin) this.target;
                TaskCompletionSource firestoreCompletion = (TaskCompletionSource) this.argument;
                firestorePlugin.getClass();
                try {
                    synchronized (FlutterFirebaseFirestorePlugin.firestoreInstanceCache) {
                        // Iterates over a copy of the entries, so changes to the cache during the
                        // loop do not affect the iteration.
                        for (Map.Entry entry : new ArrayList<Map.Entry>(FlutterFirebaseFirestorePlugin.firestoreInstanceCache.entrySet())) {
                            FirebaseFirestore firestore = (FirebaseFirestore) entry.getKey();
                            // Tasks.await blocks this thread until terminate finishes, one
                            // instance after another, while the cache lock is held; it throws if
                            // called on the main thread.
                            Tasks.await(firestore.terminate());
                            FlutterFirebaseFirestorePlugin.destroyCachedFirebaseFirestoreInstanceForKey(firestore);
                        }
                    }
                    // Listeners are removed only after every cached instance is terminated; a
                    // failure anywhere skips this and fails the task.
                    firestorePlugin.removeEventListeners();
                    firestoreCompletion.setResult(null);
                    return;
                } catch (Exception e) {
                    firestoreCompletion.setException(e);
                    return;
                }
            case 16:
                Boolean enabled = (Boolean) this.target;
                PigeonResult result = (PigeonResult) this.argument;
                try {
                    // Sets one Logger level value when enabled and another otherwise, then replies
                    // success with null; any Exception is reported back through replyError.
                    if (enabled.booleanValue()) {
                        Logger.logLevel = 1;
                    } else {
                        Logger.logLevel = 2;
                    }
                    result.success(null);
                    return;
                } catch (Exception e) {
                    ErrorUtils.replyError(result, e);
                    return;
                }
            case 17:
                EventSink sink = (EventSink) this.target;
                // Sends one map and then ends the stream, so the listener receives exactly one
                // event.
                sink.success((HashMap) this.argument);
                sink.endOfStream();
                return;
            // Emits the map as a success event and leaves the stream open.
            case 18:
                ((EventSink) this.target).success((Map) this.argument);
                return;
            case 19:
                Intent intent = (Intent) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                // Passes the intent and latch to the shared background executor, which runs the
                // Dart callback in the background isolate.
                FlutterFirebaseMessagingBackgroundService.backgroundExecutor.executeDartCallbackInBackgroundIsolate(intent, countDownLatch);
                return;
            case 20:
                RegisteredPlugin serverPlugin = (RegisteredPlugin) this.target;
                TaskCompletionSource serverCompletion = (TaskCompletionSource) this.argument;
                serverPlugin.getClass();
                try {
                    // Completes the task with a PluginResult wrapping the plugin; an Exception
                    // while building it fails the task.
                    serverCompletion.setResult(new PluginResult(serverPlugin));
                    return;
                } catch (Exception e) {
                    serverCompletion.setException(e);
                    return;
                }
            case 21:
                JavaScriptChannel javaScriptChannel = (JavaScriptChannel) this.target;
                String message = (String) this.argument;
                javaScriptChannel.getClass();
                MergedCallback callback = new MergedCallback(4);
                PigeonApiJavaScriptChannel channelApi = javaScriptChannel.api;
                channelApi.getClass();
                // Throws before anything is sent if the message is null.
                Intrinsics.checkNotNullParameter(message, "messageArg");
                AndroidWebkitLibraryPigeonProxyApiRegistrar registrar = (ProxyApiRegistrar) channelApi.pigeonRegistrar;
                registrar.getClass();
                MessageCodec codec = registrar.getCodec();
                // A new BasicMessageChannel is created for each message on the registrar's
                // messenger, using its codec.
                BasicMessageChannel channel = new BasicMessageChannel(registrar.binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", codec, null);
                // The Dart side receives a two-item list of the channel instance and the message;
                // the reply goes to PigeonReplyHandler with the callback.
                channel.send(CollectionsKt.listOf(javaScriptChannel, message), new PigeonReplyHandler(9, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", callback));
                return;
            case 22:
                // Forwards the binding and the callback object to the static render method.
                ArticleFragment$renderContent$1$2.render((IntercomFragmentHelpCenterArticleBinding) this.target, (ArticleFragment$renderContent$1$2) this.argument);
                return;
            case 23:
                // Shows the view through OverlayPresenter's static helper.
                OverlayPresenter.show((OverlayPresenter) this.target, (View) this.argument);
                return;
            case 24:
                // Calls the static removeFrom helper with the presenter and the view group.
                OverlayPresenter.removeFrom((OverlayPresenter) this.target, (ViewGroup) this.argument);
                return;
            default:
                // Reads the source's current state value when this runs, not when the runnable was
                // created, and gives it to the receiver.
                PostedSource source = (PostedSource) this.target;
                ((ValueReceiver) this.argument).receive(source.state.value);
                return;
        }
    }
}
