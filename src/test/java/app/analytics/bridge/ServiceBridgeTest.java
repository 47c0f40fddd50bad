package app.analytics.bridge;

import static org.junit.Assert.*;

import android.os.Bundle;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.ByteString;
import com.google.protobuf.RopeByteString;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.oned.UPCAWriter;

import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import crash.CrashController;
import crash.CrashCore;
import display.ImpressionTimer;
import service.AnalyticsService;
import service.CollectionService;
import settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class ServiceBridgeTest {

    @Test
    public void logRecordsOnlyEmptyOriginAsAuto() {
        MeasurementClient client = new MeasurementClient(new AppMeasurementImpl(new ServiceLogger(), true));
        new ServiceBridge(1, client).log(new Bundle(), "", "purchase");
        // Only the first two recorded fields are checked: the origin "auto" and the event name.
        assertEquals(List.of("auto", "purchase"), List.of(client.recorded.get(0)).subList(0, 2));
        // A non-empty origin throws, and nothing more is recorded.
        assertThrows(IllegalStateException.class, () -> new ServiceBridge(1, client).log(new Bundle(), "app", "x"));
        assertEquals(1, client.recorded.size());
    }

    @Test
    public void serviceProviderCallsAreForwarded() {
        List<String> calls = new ArrayList<>();
        AnalyticsService service = (AnalyticsService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AnalyticsService.class},
                (proxy, method, args) -> calls.add(method.getName() + (args[0] instanceof Integer ? args[0] : "")) ? null : null);
        ServiceBridge bridge = new ServiceBridge(() -> service);
        bridge.addListener(null);
        bridge.dispatchEventCallback(1, null);
        bridge.dispatchCallback(2, null);
        bridge.getState(3);
        bridge.setMode(4);
        bridge.removeListener(null);
        assertEquals(List.of("addListener", "dispatchEventCallback1", "dispatchCallback2", "getState3", "setMode4", "removeListener"), calls);
    }

    @Test
    public void impressionTimerFinishesOnlyWithTaskAndCallback() {
        ImpressionTimer timer = new ImpressionTimer();
        int[] finished = {0};
        timer.callback = (callbacks.TimerCallback) () -> finished[0]++;
        ServiceBridge bridge = new ServiceBridge(3, new display.ImpressionContainer(timer));
        // With no timer task yet, this call does nothing.
        bridge.onImpressionTimerFinish();
        timer.timerTask = new ImpressionTimer.TimerTask("banner");
        bridge.onImpressionTimerFinish();
        // Only the call made once both the task and the callback are set finishes the timer.
        assertEquals(1, finished[0]);
    }

    @Test
    public void breadcrumbsGoToTheRegisteredReceiverAsJson() throws Exception {
        ServiceBridge bridge = new ServiceBridge(2, 0);
        Bundle params = new Bundle();
        params.putInt("value", 3);
        // No receiver is registered yet, so this breadcrumb is dropped, as the final size of 1
        // shows.
        bridge.recordBreadcrumb(params, "buy");
        // The core's start time is 5 s in the past, so the entry's time offset is at least 5000.
        CrashCore core = new CrashCore(System.currentTimeMillis() - 5_000);
        bridge.setEventReceiver(new crash.EventReceiver(core));
        bridge.recordBreadcrumb(params, "buy");
        // The entry is split at the first colon only. What follows is the "$A$:" marker and the
        // JSON, which also contains colons.
        String[] entry = core.log.get(0).split(":", 2);
        assertTrue(Long.parseLong(entry[0]) >= 5_000);
        assertEquals("$A$:{\"name\":\"buy\",\"parameters\":{\"value\":3}}", entry[1]);
        assertEquals(1, core.log.size());
    }

    @Test
    public void appSettingsFlushSendAndNotify() {
        CrashController controller = new CrashController(null, null);
        controller.settingsHolder.settings = new AppSettings();
        ServiceBridge bridge = new ServiceBridge(7, new holders.ServiceHolder(controller));
        // Null settings complete right away, with no flush.
        assertTrue(bridge.handleAppSettings(null).isComplete());
        assertEquals(0, controller.flushes);
        assertTrue(bridge.handleAppSettings(new AppSettings()).isComplete());
        assertEquals(1, controller.flushes);
        // The report carries null and the holder's settings, not the AppSettings instance passed
        // in.
        assertArrayEquals(new Object[] {null, controller.settingsHolder.settings}, controller.reports.sent.get(0));
        assertTrue(controller.sessionTracker.ready);
    }

    @Test
    public void upcAIsEncodedAsEan13WithLeadingZero() throws Exception {
        ServiceBridge bridge = new ServiceBridge(26);
        // The matrix must equal what UPCAWriter itself produces for the same 11 digits and size.
        assertEquals(new UPCAWriter().encode("01234567890", BarcodeFormat.UPC_A, 200, 50), bridge.encodeUpcA("01234567890", 15, 200, 50, null).matrix);
        // With 8 as the format argument, the bridge rejects the input with this message.
        Exception e = assertThrows(IllegalArgumentException.class, () -> bridge.encodeUpcA("01234567890", 8, 200, 50, null));
        assertEquals("Can only encode UPC-A, but got EAN_13", e.getMessage());
    }

    @Test
    public void responsesAreLoggedToTheHandler() {
        List<Object> seen = new ArrayList<>();
        // The handler receives the package name and status code.
        new ServiceBridge(9, (ResponseHandler) (pkg, code, error, body, headers) -> seen.addAll(List.of(pkg, code))).logInternal("com.example", 204, null, null, null);
        assertEquals(List.of("com.example", 204), seen);
    }

    @Test
    public void enumMapNeedsAClassTypeArgument() {
        // A key type given as a class builds an EnumMap. A raw Map, or a wildcard key, throws
        // JsonIOException.
        assertTrue(new ServiceBridge(8, new TypeToken<EnumMap<TimeUnit, String>>() { }.getType()).createEnumMap() instanceof EnumMap);
        assertThrows(com.google.gson.JsonIOException.class, () -> new ServiceBridge(8, Map.class).createEnumMap());
        assertThrows(com.google.gson.JsonIOException.class, () -> new ServiceBridge(8, new TypeToken<EnumMap<?, String>>() { }.getType()).createEnumMap());
    }

    @Test
    public void sessionStartsAfterTimeout() {
        SessionPrefs prefs = new SessionPrefs(1_000);
        prefs.referrer.value = "campaign";
        MeasurementService service = new MeasurementService(new AppMeasurementImpl(new ServiceLogger(), true), prefs);
        ServiceBridge bridge = new ServiceBridge(10, service);
        // At 5_000_123 ms the session id is 5_000_123 / 1000 = 5_000 (in seconds). It is set as
        // the _sid user property and saved in the prefs.
        bridge.checkSessionTimeout(5_000_123, false);
        assertEquals(1, service.getSessionTracker().resets);
        assertEquals(5_000L, service.getEvents().userProperties.get("_sid"));
        assertEquals(5_000, prefs.lastSessionId.get());
        assertFalse(prefs.sessionStarted.get());
        List<Object[]> logged = service.getEvents().logged;
        assertEquals(5_000, ((Bundle) logged.get(0)[2]).getLong("_sid"));
        // A second event, _ssr, carries the stored referrer under _ffr.
        assertEquals("campaign", ((Bundle) logged.get(1)[2]).getString("_ffr"));
        assertEquals("_ssr", logged.get(1)[1]);

        // A call 377 ms later logs no new events but records the new pause time.
        bridge.checkSessionTimeout(5_000_500, false);
        assertEquals(2, logged.size());
        assertEquals(5_000_500, prefs.lastPauseTime.get());
    }

    @Test
    public void disabledMeasurementKeepsTheSessionPending() {
        SessionPrefs prefs = new SessionPrefs(1_000);
        MeasurementService service = new MeasurementService(new AppMeasurementImpl(new ServiceLogger(), false), prefs);
        new ServiceBridge(10, service).checkSessionTimeout(10_000, false);
        // With measurement disabled, the session stays marked as started and no event is logged.
        assertTrue(prefs.sessionStarted.get());
        assertTrue(service.getEvents().logged.isEmpty());
    }

    @Test
    public void collectionIsSwitchedAfterInitializing() {
        CollectionService service = new CollectionService();
        collection.CollectionController controller = new collection.CollectionController(service);
        // Enabling initializes the controller as well as enabling the service.
        new ServiceBridge(11, controller).enableCollection();
        assertTrue(controller.initialized && service.enabled);
        new ServiceBridge(11, controller).disableCollection();
        assertFalse(service.enabled);
    }

    @Test
    public void jsonIsWrittenWithTheConfiguredNullsAndEscaping() {
        Map<String, Object> value = new LinkedHashMap<>();
        value.put("a", "<b>");
        value.put("n", null);
        // With this config, the null entry is dropped and '<' and '>' are escaped as unicode. The
        // next config keeps nulls and leaves the HTML characters as they are.
        assertEquals("{\"a\":\"\\u003cb\\u003e\"}", new ServiceBridge(12, new json.JsonConfig("", "", false, true)).toJsonString(value));
        assertEquals("{\"a\":\"<b>\",\"n\":null}", new ServiceBridge(12, new json.JsonConfig("", "", true, false)).toJsonString(value));
    }

    @Test
    public void settingsAreParsedByVersion() throws Exception {
        ServiceBridge bridge = new ServiceBridge(13, new LegacySettingsTransform(0));
        long now = System.currentTimeMillis();
        AppSettings v3 = bridge.parseSettings(new JSONObject("{\"settings_version\":3,\"cache_duration\":60}"));
        assertEquals(60, v3.cacheDurationSeconds);
        // The expiry is now plus the 60 s cache duration. The 10 s window absorbs the time the
        // test takes.
        assertTrue(v3.expiresAtMillis >= now + 60_000 && v3.expiresAtMillis < now + 70_000);
        // For version 2, the given duration is ignored and 3600 is returned.
        assertEquals(3600, bridge.parseSettings(new JSONObject("{\"settings_version\":2,\"cache_duration\":60}")).cacheDurationSeconds);
        // JSON with no settings_version throws JSONException.
        assertThrows(JSONException.class, () -> bridge.parseSettings(new JSONObject("{}")));
    }

    @Test
    public void ropePiecesAreMergedWhileTooSmall() {
        ServiceBridge bridge = new ServiceBridge(25);
        ByteString one = new ByteString(new byte[1]);
        ByteString five = new ByteString(new byte[5]);
        bridge.pushRope(one);
        bridge.pushRope(five);
        ArrayDeque stack = (ArrayDeque) bridge.target;
        // The 1-byte and 5-byte pieces are merged into one rope on the stack, left then right.
        assertEquals(1, stack.size());
        assertSame(one, ((RopeByteString) stack.peek()).left);
        assertSame(five, ((RopeByteString) stack.peek()).right);

        ServiceBridge unbalanced = new ServiceBridge(25);
        RopeByteString rope = new RopeByteString(one, one);
        for (int i = 0; i < 4; i++) {
            rope = new RopeByteString(rope, one);
        }
        assertFalse(rope.isBalanced());
        unbalanced.pushRope(rope);
        // An unbalanced rope is split rather than pushed whole. Its right half ends up at the head
        // of the stack, its left half behind it.
        assertEquals(List.of(rope.right, rope.left), new ArrayList<>((ArrayDeque) unbalanced.target));
        // An unbalanced piece that is not a rope cannot be split, so it throws.
        assertThrows(IllegalArgumentException.class, () -> unbalanced.pushRope(new ByteString(new byte[0]) {
            public boolean isBalanced() {
                return false;
            }
        }));
    }

    @Test
    public void swipeDismissDefaults() {
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        behavior.swipeDirection = 2;
        new ServiceBridge(behavior);
        // Building the bridge sets alpha start to 0.1 and alpha end to 0.6, and resets the swipe
        // direction from 2 to 0.
        assertArrayEquals(new float[] {0.1f, 0.6f, 0}, new float[] {behavior.alphaStartSwipeDistance, behavior.alphaEndSwipeDistance, behavior.swipeDirection}, 0f);
    }
}
