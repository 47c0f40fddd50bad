/*
 * One class implements many unrelated callback interfaces, and each instance is tied to one role
 * through the variant code and the object stored in target. Constructors fix that pairing: some
 * set a variant with a starting object, some store an object the caller passes in, and one only
 * configures a swipe behavior. Methods then cast target to the type their role needs and forward
 * to it. The roles cover measurement sessions, crash-report breadcrumbs and settings, event-stream
 * subscription, barcode encoding, JSON writing and rope balancing for byte strings.
 * setEventReceiver can swap target after construction.
 */
package app.analytics.bridge;

import android.app.ActivityManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.firebase.inappmessaging.internal.Logging;
import com.google.protobuf.ByteString;
import com.google.protobuf.RopeByteString;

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
 * Each instance serves only the interface methods that match the object held in target. Calling any
 * other method fails with a ClassCastException from the cast on target.
 */
public final class ServiceBridge implements EventSink, NodeState, timer.ImpressionTimerCallback, listeners.ListenerRegistry, breadcrumbs.EventReceiverRegistry, tasks.AppSettingsHandler, dispatch.EventDispatcher, recording.BreadcrumbRecorder, logging.LogSink, encoding.ObjectWriter, barcode.EncoderSpi {
    /**
     * Among the methods, only toString reads variant, where 22 means target is a URL. Other
     * methods choose their behavior by the type of target, not by this number.
     */
    public int variant;
    /**
     * Set by a constructor and replaced afterwards only by setEventReceiver.
     */
    public Object target;

    public ServiceBridge() {
        // The no-argument form is variant 17, which starts with defaults.Defaults.DEFAULT in
        // target.
        this(17);
    }

    public ServiceBridge(HashUtil hashUtil) {
        // The HashUtil argument is not kept. This gives variant 25 with an empty ArrayDeque, the
        // stack that pushRope works on.
        this(25);
    }

    /**
     * Variants 17, 25 and 26 get their own starting object in target, and any other variant gets
     * ByteString.EMPTY. Only variant 25's ArrayDeque works with pushRope.
     */
    public ServiceBridge(int variant) {
        this.variant = variant;
        switch (variant) {
            case 17:
                this.target = defaults.Defaults.DEFAULT;
                return;
            case 25:
                this.target = new ArrayDeque();
                return;
            case 26:
                this.target = new ean.ShortEncoder(0);
                return;
            default:
                this.target = ByteString.EMPTY;
                return;
        }
    }

    /**
     * target stays null here, so only methods that assign target first, such as setEventReceiver, or
     * that tolerate null, such as recordBreadcrumb, can be used.
     */
    public ServiceBridge(int variant, int unused) {
        this.variant = variant;
    }

    public ServiceBridge(holding.Holder holder) {
        // Variant 29 with the holder as target.
        this(29, holder);
    }

    public ServiceBridge(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    public ServiceBridge(service.ServiceProvider serviceProvider) {
        // Variant 14, whose target is the provider that addListener, removeListener,
        // dispatchCallback, dispatchEventCallback, getState and setMode each ask for its service.
        this(14, serviceProvider);
    }

    /**
     * Both values are clamped to the range 0..1, so 0.1 and 0.6 are stored unchanged. This variant
     * leaves target null.
     */
    public ServiceBridge(SwipeDismissBehavior behavior) {
        this.variant = 6;
        behavior.alphaStartSwipeDistance = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        behavior.alphaEndSwipeDistance = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        behavior.swipeDirection = 0;
    }

    public ServiceBridge(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(4, materialButtonToggleGroup);
    }

    public ServiceBridge(MeasurementConfig measurementConfig) {
        // variant keeps its default of 0 here, and target holds the config.
        Checks.notNull(measurementConfig);
        this.target = measurementConfig;
    }

    /**
     * target must be a ParameterizedType whose first type argument is a Class, as in EnumMap<Color,
     * V>. A type variable or wildcard argument throws.
     */
    @Override
    public final Object createEnumMap() {
        if (!(target instanceof ParameterizedType)) {
            throw new com.google.gson.JsonIOException("Invalid EnumMap type: " + ((Type) target).toString());
        }
        // Only the first type argument is checked, because an EnumMap is built from its key enum
        // class. For EnumMap<Color, V> that argument is Color.class.
        Type type = ((ParameterizedType) target).getActualTypeArguments()[0];
        if (type instanceof Class) {
            return new EnumMap((Class) type);
        }
        throw new com.google.gson.JsonIOException("Invalid EnumMap type: " + ((Type) target).toString());
    }

    @Override
    public final void log(Bundle params, String origin, String name) {
        // A null or empty origin is treated as an automatic event and recorded under origin "auto"
        // with the current wall-clock time. Any non-empty origin throws.
        if (TextUtils.isEmpty(origin)) {
            MeasurementClient client = (MeasurementClient) target;
            // The getClass() call throws a NullPointerException if the client has no clock, before
            // anything is recorded.
            client.getClock().getClass();
            client.recordEvent("auto", name, params, true, true, System.currentTimeMillis());
            return;
        }
        ((MeasurementClient) target).impl.getClass();
        throw new IllegalStateException("Unexpected call on client side");
    }

    @Override
    public final void addListener(observers.AnalyticsListener analyticsListener) {
        ((service.ServiceProvider) target).getService().addListener(analyticsListener);
    }

    @Override
    public final void onImpressionTimerFinish() {
        display.ImpressionTimer impressionTimer = ((display.ImpressionContainer) target).timer;
        // The timer task and its callback must both be present. If either is null, the finish is
        // ignored without logging.
        if (impressionTimer.timerTask != null && impressionTimer.callback != null) {
            Logging.logd("Impression timer onFinish for: " + ((display.ImpressionContainer) target).timer.timerTask.owner.name);
            ((TimerCallback) ((display.ImpressionContainer) target).timer.callback).onFinish();
        }
    }

    @Override
    public final void dispatchEventCallback(int id, events.EventCallback eventCallback) {
        ((service.ServiceProvider) target).getService().dispatchEventCallback(id, eventCallback);
    }

    /**
     * A null target means no receiver is registered, and the event is dropped silently.
     */
    @Override
    public final void recordBreadcrumb(Bundle params, String name) {
        EventReceiver eventReceiver = (EventReceiver) target;
        if (eventReceiver != null) {
            try {
                // The breadcrumb is the fixed prefix followed by the JSON text from bundleToJson.
                String breadcrumb = "$A$:" + bundleToJson(params, name);
                CrashCore core = eventReceiver.core;
                // The entry time is milliseconds since the crash core's startTime. For example, a
                // start of 1000 and a current time of 4500 give 3500.
                long elapsed = System.currentTimeMillis() - core.startTime;
                // The entry is handed to the core's common worker as a LogTask rather than written
                // here.
                core.workers.commonWorker.submit(new LogTask(core, elapsed, breadcrumb, 0));
            } catch (JSONException e) {
                // A value that JSONObject rejects, such as a NaN double, drops the whole
                // breadcrumb with only a warning.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public final void dispatchCallback(int id, events.EventCallback eventCallback) {
        ((service.ServiceProvider) target).getService().dispatchCallback(id, eventCallback);
    }

    @Override
    public final states.State getState(int id) {
        return ((service.ServiceProvider) target).getService().getState(id);
    }

    @Override
    public final void setMode(int mode) {
        ((service.ServiceProvider) target).getService().setMode(mode);
    }

    @Override
    public final void removeListener(observers.AnalyticsListener analyticsListener) {
        ((service.ServiceProvider) target).getService().removeListener(analyticsListener);
    }

    public final void checkForegroundSession() {
        ((MeasurementService) target).checkOnWorkerThread();
        // An expired session sets sessionStarted before the foreground test, so the flag stays set
        // even when the process is not in the foreground. A later checkSessionTimeout then starts
        // the session.
        SessionPrefs sessionPrefs = ((MeasurementService) target).getSessionPrefs();
        ((MeasurementService) target).getClock().getClass();
        if (sessionPrefs.isSessionExpired(System.currentTimeMillis())) {
            ((MeasurementService) target).getSessionPrefs().sessionStarted.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            // getMyMemoryState fills in the info for this process, and its importance field tells
            // whether the process is in the foreground.
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // Any importance other than foreground skips starting a session.
            if (runningAppProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return;
            }
            ((MeasurementService) target).getLogger().info.log("Detected application was in foreground");
            ((MeasurementService) target).getClock().getClass();
            startSession(System.currentTimeMillis());
        }
    }

    public final void startSession(long timestamp) {
        ((MeasurementService) target).checkOnWorkerThread();
        // Nothing is written when measurement is disabled, so sessionStarted keeps whatever value
        // the caller left.
        if (!((MeasurementService) target).impl.isEnabled()) {
            return;
        }
        ((MeasurementService) target).getSessionPrefs().lastPauseTime.set(timestamp);
        ((MeasurementService) target).getClock().getClass();
        // The logged time is elapsed realtime since boot, unlike the wall-clock timestamp used for
        // the id and the events.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ((MeasurementService) target).getLogger().info.logWithArg("Session started, time", Long.valueOf(elapsedRealtime));
        // timestamp is in milliseconds and the session id is in whole seconds: 5_000_123 gives 5_000.
        long sessionId = timestamp / 1000;
        ((MeasurementService) target).getEvents().setUserProperty("auto", "_sid", Long.valueOf(sessionId), timestamp);
        ((MeasurementService) target).getSessionPrefs().lastSessionId.set(sessionId);
        ((MeasurementService) target).getSessionPrefs().sessionStarted.set(false);
        // By this point the id is stored both as the "_sid" user property and in lastSessionId.
        // sessionStarted is cleared, so checkSessionTimeout will not start another session until a
        // new expiry. The "_s" event carries the same id and timestamp.
        Bundle params = new Bundle();
        params.putLong("_sid", sessionId);
        ((MeasurementService) target).getEvents().logEvent(timestamp, params, "auto", "_s");
        String referrer = ((MeasurementService) target).getSessionPrefs().referrer.getString();
        // A stored referrer adds a second event, "_ssr", and an empty or missing referrer skips
        // it.
        if (!TextUtils.isEmpty(referrer)) {
            Bundle referrerParams = new Bundle();
            referrerParams.putString("_ffr", referrer);
            ((MeasurementService) target).getEvents().logEvent(timestamp, referrerParams, "auto", "_ssr");
        }
    }

    public final void checkSessionTimeout(long now, boolean unused) {
        ((MeasurementService) target).checkOnWorkerThread();
        ((MeasurementService) target).ensureInitialized();
        // Expiry is tested before lastPauseTime is overwritten with now.
        if (((MeasurementService) target).getSessionPrefs().isSessionExpired(now)) {
            ((MeasurementService) target).getSessionPrefs().sessionStarted.set(true);
            ((MeasurementService) target).getSessionTracker().reset();
        }
        ((MeasurementService) target).getSessionPrefs().lastPauseTime.set(now);
        // sessionStarted may also be true from an earlier call such as checkForegroundSession, so
        // a session can start here without a fresh expiry.
        if (((MeasurementService) target).getSessionPrefs().sessionStarted.get()) {
            startSession(now);
        }
    }

    public final void enableCollection() {
        CollectionController collectionController = (CollectionController) target;
        // Holding the controller's lock makes initialization and the flag change a single step for
        // any other code that synchronizes on the same controller.
        synchronized (collectionController) {
            collectionController.ensureInitialized();
            ((service.CollectionService) collectionController.service).setEnabled(true);
        }
    }

    public final void disableCollection() {
        CollectionController collectionController = (CollectionController) target;
        synchronized (collectionController) {
            collectionController.ensureInitialized();
            ((service.CollectionService) collectionController.service).setEnabled(false);
        }
    }

    @Override
    public final void setEventReceiver(EventReceiver eventReceiver) {
        // This replaces whatever target held, and recordBreadcrumb reads it from then on.
        this.target = eventReceiver;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public final PendingTask handleAppSettings(Object settings) {
        // A null settings value is logged and skipped, and the same completed result is returned
        // either way.
        AppSettings appSettings = (AppSettings) settings;
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
        } else {
            // The controller is flushed before cached reports are sent with its current settings,
            // and the session tracker is notified last.
            CrashController.flush((CrashController) ((ServiceHolder) target).crashController);
            CrashController crashController = (CrashController) ((ServiceHolder) target).crashController;
            crashController.reports.sendCachedReports(null, crashController.settingsHolder.settings);
            ((CrashController) ((ServiceHolder) target).crashController).sessionTracker.notifyReady(null);
        }
        return TaskUtil.completed(null);
    }

    @Override
    public final output.Encoded encodeUpcA(String contents, int format, int width, int height, Map hints) {
        // Only format 15 is accepted. The contents get a leading "0" and go to the short encoder
        // with format 8, so "03600029145" is encoded as "003600029145".
        if (format == 15) {
            return ((ShortEncoder) target).encode("0".concat(String.valueOf(contents)), 8, width, height, hints);
        }
        throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(HashUtil.formatName(format)));
    }

    /**
     * Builds {"name": name, "parameters": {...}} from the bundle's entries. For example, name "buy"
     * with value=3 gives {"name":"buy","parameters":{"value":3}}.
     */
    public static String bundleToJson(Bundle params, String name) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject parameters = new JSONObject();
        // Values are put without conversion. A null bundle value therefore leaves that key out
        // rather than storing JSON null.
        for (String key : params.keySet()) {
            parameters.put(key, params.get(key));
        }
        json.put("name", name);
        json.put("parameters", parameters);
        return json.toString();
    }

    @Override
    public final void logInternal(String packageName, int code, Throwable error, byte[] body, Map headers) {
        ((ResponseHandler) target).onResponse(packageName, code, error, body, headers);
    }

    @Override
    public final void subscribeAnalytics(subscribers.EventSubscriber eventSubscriber) {
        Logging.logd("Subscribing to analytics events.");
        EventStream eventStream = (EventStream) target;
        // Each call replaces the stored subscription, and events reach the subscriber through the
        // DispatchCallback wrapper.
        eventStream.subscription = eventStream.source.registerAnalyticsConnectorListener("fiam", new DispatchCallback(14, eventSubscriber));
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            case 22:
                // Variant 22 stores a URL, so its text form is the URL's own string.
                return ((URL) this.target).toString();
            default:
                return super.toString();
        }
    }

    public final String toJsonString(Object input) {
        Writer stringWriter = new StringWriter();
        try {
            writeJson(stringWriter, input);
        } catch (IOException ignored) {
        }
        // An IOException is swallowed, so a failed write returns the text produced up to that
        // point.
        return stringWriter.toString();
    }

    public final void writeJson(Writer writer, Object value) throws IOException {
        // target must be the JsonConfig whose indent, separator, null handling and HTML escaping
        // shape the output.
        json.JsonConfig config = (json.JsonConfig) this.target;
        json.JsonWriter jsonWriter = new json.JsonWriter(
                writer, config.indent, config.separator, config.nulls, config.htmlSafe);
        jsonWriter.write(value);
        jsonWriter.finish();
        jsonWriter.out.flush();
    }

    public final AppSettings parseSettings(JSONObject json) throws JSONException {
        int version = json.getInt("settings_version");
        SettingsTransform transform;
        // Only settings_version 3 gets the V3 transform. Any other version, such as 2, is logged
        // and parsed with the legacy transform instead of failing. A missing settings_version
        // throws JSONException from getInt.
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
            transform = new LegacySettingsTransform(12);
        } else {
            transform = new V3SettingsTransform(12);
        }
        return transform.parse((LegacySettingsTransform) this.target, json);
    }

    // Pushes balanced pieces onto the stack, merging smaller ones first to keep the rope balanced.
    public final void pushRope(ByteString input) {
        if (input.isBalanced()) {
            int size = input.size();
            // depth is the index of the largest minLengthByDepth entry that is not above size. On
            // a miss, binarySearch returns -(insertion point)-1, and the next line turns that into
            // the index. If the table began 1, 1, 2, 3, 5, a size of 4 would give insertion point
            // 4 and depth 3.
            int depth = Arrays.binarySearch(RopeByteString.minLengthByDepth, size);
            if (depth < 0) depth = -(depth + 1) - 1;
            // needed is the minimum length one level deeper. A top at least that long is big
            // enough to sit under the new piece without merging.
            int needed = RopeByteString.minLength(depth + 1);
            // The piece goes on directly when the stack is empty or the top is at least
            // minLength(depth + 1).
            if (((ArrayDeque) this.target).isEmpty() || ((ByteString) ((ArrayDeque) this.target).peek()).size() >= needed) {
                ((ArrayDeque) this.target).push(input);
            } else {
                int minLength = RopeByteString.minLength(depth);
                ByteString left = (ByteString) ((ArrayDeque) this.target).pop();
                // Tops shorter than minLength(depth) are folded in first. Each one is placed to
                // the left, so older stack entries stay ahead of newer ones and byte order is
                // kept.
                while (!((ArrayDeque) this.target).isEmpty() && ((ByteString) ((ArrayDeque) this.target).peek()).size() < minLength) {
                    ByteString next = (ByteString) ((ArrayDeque) this.target).pop();
                    left = new RopeByteString(next, left);
                }
                // The new piece always goes on the right of the merged tops.
                RopeByteString combined = new RopeByteString(left, input);
                // The merged piece keeps absorbing smaller tops until the top reaches minLength of
                // the next table index after combined.totalLength.
                while (!((ArrayDeque) this.target).isEmpty()) {
                    int combinedDepth = Arrays.binarySearch(RopeByteString.minLengthByDepth, combined.totalLength);
                    if (combinedDepth < 0) combinedDepth = -(combinedDepth + 1) - 1;
                    int combinedNeeded = RopeByteString.minLength(combinedDepth + 1);
                    if (((ByteString) ((ArrayDeque) this.target).peek()).size() >= combinedNeeded) break;
                    ByteString next = (ByteString) ((ArrayDeque) this.target).pop();
                    combined = new RopeByteString(next, combined);
                }
                ((ArrayDeque) this.target).push(combined);
            }
            return;
        }
        // A piece that fails y() must be a RopeByteString, and any other type throws.
        if (!(input instanceof RopeByteString)) {
            throw new IllegalArgumentException("Has a new type of ByteString been created? Found " + String.valueOf(input.getClass()));
        }
        // An unbalanced rope is split and its halves are pushed separately, recursing until every
        // pushed piece is balanced.
        RopeByteString combined = (RopeByteString) input;
        // left goes before right so that deeper stack entries stay earlier in sequence.
        pushRope(combined.left);
        pushRope(combined.right);
    }
}
