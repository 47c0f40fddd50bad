package inappmessaging;

import U9.Y_2;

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

import developers.mobile.abt.ExperimentPayload;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;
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

    public TaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    private final void updateInAppMessageSets() {
        m1.o_2 registry = (m1.o_2) this.target;
        Hb.f_2 added = (Hb.f_2) this.argument;
        synchronized (registry) {
            HashSet previous = new HashSet((Set) registry.a);
            ((Set) registry.f).remove(added);
            ((Set) registry.a).add(added);
            Hb.e_2 state = added.f;
            ValueHolder holder;
            if (state == null || (holder = state.a) == null || !((Hb.d_2) holder.value).j()) {
                Hb.e_2 currentState = added.f;
                Integer key = currentState != null ? currentState.a() : null;
                if (key != null) {
                    Map map = (Map) registry.g;
                    Hb.e_2 latestState = added.f;
                    map.remove(latestState != null ? latestState.a() : null);
                }
            }
            registry.w(added);
            Iterator it = previous.iterator();
            while (it.hasNext()) {
                registry.w((Hb.f_2) it.next());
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
                    Logging.logd("Updating active experiment: " + experiment.toString());
                    FirebaseABTesting abTesting = analyticsConfig.abTesting;
                    AbtExperimentInfo experimentInfo = new AbtExperimentInfo(experiment.getExperimentId(), experiment.getVariantId(), experiment.getTriggerEvent(), new Date(experiment.getExperimentStartTimeMillis()), experiment.getTriggerTimeoutMillis(), experiment.getTimeToLiveMillis());
                    abTesting.throwAbtExceptionIfAnalyticsIsNull();
                    AbtExperimentInfo.validateExperimentInfoMap(experimentInfo.toStringMap());
                    ArrayList experiments = new ArrayList();
                    HashMap params = experimentInfo.toStringMap();
                    params.remove("triggerEvent");
                    experiments.add(AbtExperimentInfo.fromMap(params));
                    abTesting.addExperiments(experiments);
                    return;
                } catch (AbtException e) {
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + e.getMessage());
                    return;
                }
            case 3:
                ((MeasurementReceiver) this.target).receive((Intent) this.argument);
                return;
            case 4:
                MessagingTask messagingTask = (MessagingTask) this.target;
                TaskCompletionSource messagingCompletion = (TaskCompletionSource) this.argument;
                messagingTask.getClass();
                try {
                    messagingCompletion.setResult(messagingTask.call());
                    return;
                } catch (Exception e) {
                    messagingCompletion.setException(e);
                    return;
                }
            case 5:
                DeviceCacheManager perfPrefs = (DeviceCacheManager) this.target;
                Context context = (Context) this.argument;
                if (perfPrefs.sharedPref != null || context == null) {
                    return;
                }
                perfPrefs.sharedPref = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
                return;
            case 6:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                GeneratedMessageLiteBuilder traceBuilder = (TraceMetric.Builder) this.argument;
                appStartTrace.getClass();
                TraceMetric traceMetric = (TraceMetric) traceBuilder.build();
                appStartTrace.transportManager.log(traceMetric, ApplicationProcessState.FOREGROUND_BACKGROUND);
                return;
            case 7:
                TransportManager transport = (TransportManager) this.target;
                PendingPerfEvent pending = (PendingPerfEvent) this.argument;
                transport.getClass();
                transport.syncLog(pending.metric, pending.appState);
                return;
            case 8:
                com.smartlook.d_2.b((Function1<Object, Object>) this.target, (Activity) this.argument);
                return;
            case 9:
                Hb.f_2 messageView = (Hb.f_2) this.target;
                Hb.e_2 newState = (Hb.e_2) this.argument;
                messageView.getClass();
                newState.b.run();
                messageView.f = newState;
                messageView.e.run();
                return;
            case 10:
                updateInAppMessageSets();
                return;
            case 11:
                ((hc.r_2) this.target).a(((ByteArrayOutputStream) this.argument).toByteArray());
                return;
            case 12:
                String appName = (String) this.target;
                TaskCompletionSource deleteCompletion = (TaskCompletionSource) this.argument;
                try {
                    FirebaseApp app = FirebaseApp.getInstance(appName);
                    try {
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
                pc.b_2 plugin = (pc.b_2) this.target;
                TaskCompletionSource pluginCompletion = (TaskCompletionSource) this.argument;
                plugin.getClass();
                try {
                    plugin.e();
                    pluginCompletion.setResult(null);
                    return;
                } catch (Exception e) {
                    pluginCompletion.setException(e);
                    return;
                }
            case 14:
                ((hc.h_2) this.target).a((ArrayList) this.argument);
                return;
            case 15:
                qc.g_2 firestorePlugin = (qc.g_2) this.target;
                TaskCompletionSource firestoreCompletion = (TaskCompletionSource) this.argument;
                firestorePlugin.getClass();
                try {
                    synchronized (qc.g_2.h) {
                        for (Map.Entry entry : new ArrayList<Map.Entry>(qc.g_2.h.entrySet())) {
                            FirebaseFirestore firestore = (FirebaseFirestore) entry.getKey();
                            Y_2.e(firestore.i());
                            qc.g_2.b(firestore);
                        }
                    }
                    firestorePlugin.n();
                    firestoreCompletion.setResult(null);
                    return;
                } catch (Exception e) {
                    firestoreCompletion.setException(e);
                    return;
                }
            case 16:
                Boolean enabled = (Boolean) this.target;
                qc.E_2 result = (qc.E_2) this.argument;
                try {
                    if (enabled.booleanValue()) {
                        Logger.logLevel = 1;
                    } else {
                        Logger.logLevel = 2;
                    }
                    result.a(null);
                    return;
                } catch (Exception e) {
                    ErrorUtils.replyError(result, e);
                    return;
                }
            case 17:
                hc.h_2 sink = (hc.h_2) this.target;
                sink.a((HashMap) this.argument);
                sink.c();
                return;
            case 18:
                ((hc.h_2) this.target).a((Map) this.argument);
                return;
            case 19:
                Intent intent = (Intent) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                FlutterFirebaseMessagingBackgroundService.i.c(intent, countDownLatch);
                return;
            case 20:
                vc.b_2 serverPlugin = (vc.b_2) this.target;
                TaskCompletionSource serverCompletion = (TaskCompletionSource) this.argument;
                serverPlugin.getClass();
                try {
                    serverCompletion.setResult(new lc.d_2(serverPlugin));
                    return;
                } catch (Exception e) {
                    serverCompletion.setException(e);
                    return;
                }
            case 21:
                Bc.x_2 javaScriptChannel = (Bc.x_2) this.target;
                String message = (String) this.argument;
                javaScriptChannel.getClass();
                r4.c_2 callback = new r4.c_2(4);
                Bc.o_2 channelApi = javaScriptChannel.b;
                channelApi.getClass();
                Y_2.w("messageArg", message);
                Bc.k_2 registrar = (Bc.L_2) channelApi.a;
                registrar.getClass();
                hc.o_2 codec = registrar.a();
                l4.o_2 channel = new l4.o_2(registrar.a, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", codec, null);
                channel.j(CollectionsKt.listOf(javaScriptChannel, message), new Bc.d_2(9, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", callback));
                return;
            case 22:
                ArticleFragment$renderContent$1$2.a((IntercomFragmentHelpCenterArticleBinding) this.target, (ArticleFragment$renderContent$1$2) this.argument);
                return;
            case 23:
                OverlayPresenter.f((OverlayPresenter) this.target, (View) this.argument);
                return;
            case 24:
                OverlayPresenter.d((OverlayPresenter) this.target, (ViewGroup) this.argument);
                return;
            default:
                nd.o_2 source = (nd.o_2) this.target;
                ((nd.q_2) this.argument).c(source.a.g);
                return;
        }
    }
}
