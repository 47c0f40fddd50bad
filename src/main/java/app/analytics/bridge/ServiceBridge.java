package app.analytics.bridge;

import android.app.ActivityManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.protobuf.m_2;
import com.google.protobuf.x0_2;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import barcode.HashUtil;
import callbacks.TimerCallback;
import checks.Checks;
import collection.CollectionController;
import crash.CrashController;
import crash.CrashCore;
import crash.EventReceiver;
import crash.LogTask;
import ean.ShortEncoder;
import handlers.DispatchCallback;
import holders.ServiceHolder;
import settings.AppSettings;
import settings.SettingsTransform;
import inappmessaging.EventStream;
import task.PendingTask;
import values.TaskUtil;

/**
 * Each instance serves only the interface methods that match the object held in kind. Calling any
 * other method fails with a ClassCastException from the cast on kind.
 */
public final class ServiceBridge implements EventSink, NodeState, timer.ImpressionTimerCallback, listeners.ListenerRegistry, breadcrumbs.EventReceiverRegistry, tasks.AppSettingsHandler, dispatch.EventDispatcher, recording.BreadcrumbRecorder, logging.LogSink, encoding.ObjectWriter, barcode.EncoderSpi {
    public int variant;
    public Object kind;

    public ServiceBridge() {
        this(17);
    }

    public ServiceBridge(HashUtil hashUtil) {
        this(25);
    }

    /**
     * Variants 17, 25 and 26 get their own starting object in kind, and any other variant gets
     * m_2.b. Only variant 25's ArrayDeque works with pushRope.
     */
    public ServiceBridge(int i) {
        this.variant = i;
        switch (variant) {
            case 17:
                this.kind = defaults.Defaults.DEFAULT;
                return;
            case 25:
                this.kind = new ArrayDeque();
                return;
            case 26:
                this.kind = new ean.ShortEncoder(0);
                return;
            default:
                this.kind = m_2.b;
                return;
        }
    }

    /**
     * kind stays null here, so only methods that assign kind first, such as setEventReceiver, or
     * that tolerate null, such as recordBreadcrumb, can be used.
     */
    public ServiceBridge(int i, int unused) {
        this.variant = i;
    }

    public ServiceBridge(holding.Holder holder) {
        this(29, holder);
    }

    public ServiceBridge(int i, Object obj) {
        this.variant = i;
        this.kind = obj;
    }

    public ServiceBridge(service.ServiceProvider serviceProvider) {
        this(14, serviceProvider);
    }

    /**
     * Both values are clamped to the range 0..1, so 0.1 and 0.6 are stored unchanged. This variant
     * leaves kind null.
     */
    public ServiceBridge(SwipeDismissBehavior behavior) {
        this.variant = 6;
        behavior.f = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        behavior.g = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        behavior.d = 0;
    }

    public ServiceBridge(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(4, materialButtonToggleGroup);
    }

    public ServiceBridge(MeasurementConfig measurementConfig) {
        Checks.notNull(measurementConfig);
        this.kind = measurementConfig;
    }

    /**
     * kind must be a ParameterizedType whose first type argument is a Class, as in EnumMap<Color,
     * V>. A type variable or wildcard argument throws.
     */
    @Override
    public final Object createEnumMap() {
        Object obj = kind;
        if (!(obj instanceof ParameterizedType)) {
            throw new com.google.gson.JsonIOException("Invalid EnumMap type: " + ((Type) kind).toString());
        }
        Type type = ((ParameterizedType) obj).getActualTypeArguments()[0];
        if (type instanceof Class) {
            return new EnumMap((Class) type);
        }
        throw new com.google.gson.JsonIOException("Invalid EnumMap type: " + ((Type) kind).toString());
    }

    /**
     * Only an empty origin is recorded, under origin "auto" with the wall-clock time. Any other
     * origin throws.
     */
    @Override
    public final void log(Bundle bundle, String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            MeasurementClient client = (MeasurementClient) kind;
            ((timing.SystemTimeSource) client.getClock()).getClass();
            client.recordEvent("auto", str2, bundle, true, true, System.currentTimeMillis());
            return;
        }
        ((AppMeasurementImpl) ((MeasurementClient) kind).impl).getClass();
        throw new IllegalStateException("Unexpected call on client side");
    }

    @Override
    public final void addListener(observers.AnalyticsListener analyticsListener) {
        ((service.ServiceProvider) kind).getService().addListener(analyticsListener);
    }

    @Override
    public final void onImpressionTimerFinish() {
        display.ImpressionTimer impressionTimer = ((display.ImpressionContainer) kind).timer;
        if (impressionTimer.timerTask != null && impressionTimer.callback != null) {
            c6.Digits.L("Impression timer onFinish for: " + ((display.ImpressionContainer) kind).timer.timerTask.owner.name);
            ((TimerCallback) ((display.ImpressionContainer) kind).timer.callback).onFinish();
        }
    }

    @Override
    public final void dispatchEventCallback(int i, events.EventCallback eventCallback) {
        ((service.ServiceProvider) kind).getService().dispatchEventCallback(i, eventCallback);
    }

    /**
     * A null kind means no receiver is registered, and the event is dropped silently.
     */
    @Override
    public final void recordBreadcrumb(Bundle bundle, String str) {
        EventReceiver eventReceiver = (EventReceiver) kind;
        if (eventReceiver != null) {
            try {
                String breadcrumb = "$A$:" + bundleToJson(bundle, str);
                CrashCore core = eventReceiver.core;
                // The offset is in milliseconds from core.startTime. For example, 1_500 at start
                // time 1_000 gives 500.
                long elapsed = System.currentTimeMillis() - core.startTime;
                core.workers.commonWorker.submit(new LogTask(core, elapsed, breadcrumb, 0));
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public final void dispatchCallback(int i, events.EventCallback eventCallback) {
        ((service.ServiceProvider) kind).getService().dispatchCallback(i, eventCallback);
    }

    @Override
    public final states.State getState(int i) {
        return ((service.ServiceProvider) kind).getService().getState(i);
    }

    @Override
    public final void setMode(int i) {
        ((service.ServiceProvider) kind).getService().setMode(i);
    }

    @Override
    public final void removeListener(observers.AnalyticsListener analyticsListener) {
        ((service.ServiceProvider) kind).getService().removeListener(analyticsListener);
    }

    public final void checkForegroundSession() {
        ((MeasurementService) kind).ensureMainThread();
        SessionPrefs sessionPrefs = ((MeasurementService) kind).getSessionPrefs();
        ((timing.SystemTimeSource) ((MeasurementService) kind).getClock()).getClass();
        // sessionStarted is set before the foreground check, so a background process keeps the
        // flag for a later checkSessionTimeout.
        if (sessionPrefs.isSessionExpired(System.currentTimeMillis())) {
            ((MeasurementService) kind).getSessionPrefs().sessionStarted.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND, so any other importance skips
            // starting a session.
            if (runningAppProcessInfo.importance != 100) {
                return;
            }
            ((MeasurementService) kind).getLogger().info.log("Detected application was in foreground");
            ((timing.SystemTimeSource) ((MeasurementService) kind).getClock()).getClass();
            startSession(System.currentTimeMillis());
        }
    }

    public final void startSession(long j) {
        ((MeasurementService) kind).ensureMainThread();
        // When disabled, nothing is written, and a pending sessionStarted flag stays set.
        if (!((AppMeasurementImpl) ((MeasurementService) kind).impl).isEnabled()) {
            return;
        }
        ((MeasurementService) kind).getSessionPrefs().lastPauseTime.set(j);
        ((timing.SystemTimeSource) ((MeasurementService) kind).getClock()).getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ((MeasurementService) kind).getLogger().info.logWithThrowable("Session started, time", Long.valueOf(elapsedRealtime));
        // j is in milliseconds and the session id is in whole seconds: 5_000_123 gives 5_000.
        long j2 = j / 1000;
        ((MeasurementService) kind).getEvents().setUserProperty("auto", "_sid", Long.valueOf(j2), j);
        ((MeasurementService) kind).getSessionPrefs().lastSessionId.set(j2);
        ((MeasurementService) kind).getSessionPrefs().sessionStarted.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", j2);
        ((MeasurementService) kind).getEvents().logEvent(j, bundle, "auto", "_s");
        String string = ((MeasurementService) kind).getSessionPrefs().referrer.getString();
        if (!TextUtils.isEmpty(string)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", string);
            ((MeasurementService) kind).getEvents().logEvent(j, bundle2, "auto", "_ssr");
        }
    }

    public final void checkSessionTimeout(long j, boolean z) {
        ((MeasurementService) kind).ensureMainThread();
        ((MeasurementService) kind).ensureInitialized();
        // Expiry is tested before lastPauseTime is overwritten with j.
        if (((MeasurementService) kind).getSessionPrefs().isSessionExpired(j)) {
            ((MeasurementService) kind).getSessionPrefs().sessionStarted.set(true);
            ((MeasurementService) kind).getSessionTracker().reset();
        }
        ((MeasurementService) kind).getSessionPrefs().lastPauseTime.set(j);
        if (((MeasurementService) kind).getSessionPrefs().sessionStarted.get()) {
            startSession(j);
        }
    }

    /**
     * Holding the controller lock makes initialization and the toggle one step for other threads
     * locking the same controller.
     */
    public final void enableCollection() {
        CollectionController collectionController = (CollectionController) kind;
        synchronized (collectionController) {
            collectionController.ensureInitialized();
            ((service.CollectionService) collectionController.service).setEnabled(true);
        }
    }

    public final void disableCollection() {
        CollectionController collectionController = (CollectionController) kind;
        synchronized (collectionController) {
            collectionController.ensureInitialized();
            ((service.CollectionService) collectionController.service).setEnabled(false);
        }
    }

    @Override
    public final void setEventReceiver(EventReceiver eventReceiver) {
        // This replaces whatever kind held, and recordBreadcrumb reads it from then on.
        this.kind = eventReceiver;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public final PendingTask handleAppSettings(Object obj) {
        AppSettings appSettings = (AppSettings) obj;
        // Null settings only log a warning. Either way an already-completed task is returned.
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
        } else {
            // Flushing runs before cached reports are sent and before the session tracker is
            // notified.
            CrashController.flush((CrashController) ((ServiceHolder) kind).crashController);
            CrashController crashController = (CrashController) ((ServiceHolder) kind).crashController;
            crashController.reports.sendCachedReports(null, crashController.settingsHolder.settings);
            ((CrashController) ((ServiceHolder) kind).crashController).sessionTracker.notifyReady(null);
        }
        return TaskUtil.completed(null);
    }

    @Override
    public final output.Encoded encodeUpcA(String str, int i, int i2, int i3, Map map) {
        // Only format 15 is accepted. The text gets a leading "0", so "012345678905" becomes
        // "0012345678905", and is encoded as format 8.
        if (i == 15) {
            return ((ShortEncoder) kind).encode("0".concat(String.valueOf(str)), 8, i2, i3, map);
        }
        throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(HashUtil.formatName(i)));
    }

    /**
     * Builds {"name": str, "parameters": {...}} from the bundle's entries. For example, name "buy"
     * with value=3 gives {"name":"buy","parameters":{"value":3}}.
     */
    public static String bundleToJson(Bundle bundle, String str) throws JSONException {
        JSONObject obj = new JSONObject();
        JSONObject jSONObject = new JSONObject();
        for (String str2 : bundle.keySet()) {
            jSONObject.put(str2, bundle.get(str2));
        }
        obj.put("name", str);
        obj.put("parameters", jSONObject);
        return obj.toString();
    }

    @Override
    public final void logInternal(String str, int code, Throwable th, byte[] bArr, Map map) {
        ((ResponseHandler) kind).onResponse(str, code, th, bArr, map);
    }

    @Override
    public final void subscribeAnalytics(subscribers.EventSubscriber eventSubscriber) {
        c6.Digits.L("Subscribing to analytics events.");
        EventStream eventStream = (EventStream) kind;
        eventStream.subscription = eventStream.source.subscribe("fiam", new DispatchCallback(14, eventSubscriber));
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            case 22:
                // Only variant 22 holds a URL.
                return ((URL) this.kind).toString();
            default:
                return super.toString();
        }
    }

    public final String toJsonString(Object input) {
        Writer stringWriter = new StringWriter();
        try {
            // An IOException is swallowed, and whatever was written before it is returned.
            writeJson(stringWriter, input);
        } catch (IOException ignored) {
        }
        return stringWriter.toString();
    }

    public final void writeJson(Writer writer, Object o) throws IOException {
        json.JsonConfig config = (json.JsonConfig) this.kind;
        json.JsonWriter jsonWriter = new json.JsonWriter(
                writer, config.indent, config.separator, config.nulls, config.htmlSafe);
        jsonWriter.write(o);
        // finish() runs before the underlying writer is flushed.
        jsonWriter.finish();
        jsonWriter.out.flush();
    }

    public final AppSettings parseSettings(JSONObject obj) throws JSONException {
        int version = obj.getInt("settings_version");
        SettingsTransform transform;
        // Only version 3 has its own transform. Any other version logs an error and falls back to
        // the legacy one, and a missing "settings_version" throws JSONException.
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
            transform = new LegacySettingsTransform(12);
        } else {
            transform = new V3SettingsTransform(12);
        }
        return transform.parse((LegacySettingsTransform) this.kind, obj);
    }

    // Pushes balanced pieces onto the stack, merging smaller ones first to keep the rope balanced.
    public final void pushRope(m_2 input) {
        if (input.y()) {
            int size = input.size();
            int binary = Arrays.binarySearch(x0_2.i, size);
            // binarySearch returns -(insertion point) - 1 when the size is absent. For example, -4
            // becomes 3 - 1 = 2, the index of the last table entry below the size.
            if (binary < 0) binary = -(binary + 1) - 1;
            int needed = x0_2.H(binary + 1);
            // The piece goes on directly when the stack is empty or the top is at least H(binary +
            // 1).
            if (((ArrayDeque) this.kind).isEmpty() || ((m_2) ((ArrayDeque) this.kind).peek()).size() >= needed) {
                ((ArrayDeque) this.kind).push(input);
            } else {
                int sub = x0_2.H(binary);
                m_2 left = (m_2) ((ArrayDeque) this.kind).pop();
                while (!((ArrayDeque) this.kind).isEmpty() && ((m_2) ((ArrayDeque) this.kind).peek()).size() < sub) {
                    m_2 next = (m_2) ((ArrayDeque) this.kind).pop();
                    // Deeper stack entries come earlier in sequence, so each popped piece joins on
                    // the left.
                    left = new x0_2(next, left);
                }
                x0_2 combined = new x0_2(left, input);
                // The merged piece keeps absorbing smaller tops until the top reaches H of the
                // next table index after combined.d.
                while (!((ArrayDeque) this.kind).isEmpty()) {
                    int totalLen = Arrays.binarySearch(x0_2.i, combined.d);
                    if (totalLen < 0) totalLen = -(totalLen + 1) - 1;
                    int rope = x0_2.H(totalLen + 1);
                    if (((m_2) ((ArrayDeque) this.kind).peek()).size() >= rope) break;
                    m_2 next = (m_2) ((ArrayDeque) this.kind).pop();
                    combined = new x0_2(next, combined);
                }
                ((ArrayDeque) this.kind).push(combined);
            }
            return;
        }
        // A piece that fails y() must be an x0_2, and any other type throws.
        if (!(input instanceof x0_2)) {
            throw new IllegalArgumentException("Has a new type of ByteString been created? Found " + String.valueOf(input.getClass()));
        }
        x0_2 combined = (x0_2) input;
        // e goes before f so that deeper stack entries stay earlier in sequence.
        pushRope(combined.e);
        pushRope(combined.f);
    }
}
