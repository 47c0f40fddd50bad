/*
 * Runs the PluginUtils.Companion helpers that need Android classes under Robolectric: channel
 * setup on a messenger, error lists, JSON wrapping, road styles read from maps, activity-stop
 * callbacks, notification delegation, file deletion and ContentUriTrigger equality. Each test
 * builds its own inputs. The delegation test also relies on the application context and the
 * preferences read through Digits, and it clears those preferences before its last step.
 */
package app.webview;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import codecs.StandardMessageCodec;
import helpers.Digits;
import httpauth.HttpAuthApi;
import httpauth.HttpAuthChannelHandler;
import messages.BinaryMessenger;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import road.RoadStyle;

@RunWith(RobolectricTestRunner.class)
public class PluginUtilsAndroidTest {
    /**
     * Companion object of a Kotlin class, so every helper is called on this single instance.
     */
    private static final PluginUtils.Companion UTILS = PluginUtils.Companion;
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void httpAuthChannelsAreSetUpOnTheMessengerAndCleared() {
        BinaryMessenger messenger = new BinaryMessenger();
        // The empty braces make an anonymous subclass, so each handler's api field can be compared
        // by identity.
        HttpAuthApi api = new HttpAuthApi(new HttpAuthApi.Registrar(new StandardMessageCodec(1))) {
        };
        UTILS.setUpHttpAuthHandler(messenger, api);
        String prefix = "dev.flutter.pigeon.webview_flutter_android.HttpAuthHandler.";
        // The order of these names fixes the expected kind, 0, 1 and 2 in turn.
        List<String> names = Arrays.asList("useHttpAuthUsernamePassword", "cancel", "proceed");
        // Exactly one handler per method name is registered.
        assertEquals(3, messenger.handlers.size());
        for (int kind = 0; kind < 3; kind++) {
            HttpAuthChannelHandler handler = (HttpAuthChannelHandler) messenger.handlers.get(prefix + names.get(kind));
            assertSame(api, handler.api);
            assertEquals(kind, handler.kind);
        }
        // Passing null as the api removes all three channels again.
        UTILS.setUpHttpAuthHandler(messenger, null);
        assertTrue(messenger.handlers.isEmpty());
    }

    @Test
    public void errorListHoldsTextTypeAndCause() {
        IllegalStateException error = new IllegalStateException("bad", new RuntimeException("root"));
        List<String> list = UTILS.toErrorList(error);
        // Entry 0 is the exception's toString, entry 1 its simple class name, and entry 2 the
        // cause followed by the stack trace. Only the start of entry 2 is checked, because the
        // trace lines vary.
        assertEquals("java.lang.IllegalStateException: bad", list.get(0));
        assertEquals("IllegalStateException", list.get(1));
        assertTrue(list.get(2).startsWith("Cause: java.lang.RuntimeException: root, Stacktrace: java.lang.IllegalStateException: bad"));
    }

    @Test
    public void jsonValuesAreWrappedRecursively() throws Exception {
        // LinkedHashMap keeps insertion order, and the exact string comparison below depends on
        // that order.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("list", Arrays.asList(1, "x", null));
        map.put("array", new int[] {1, 2});
        // A Duration has no JSON form of its own, so it comes out as its toString, PT1S.
        map.put("time", java.time.Duration.ofSeconds(1));
        map.put("flag", true);
        JSONObject json = (JSONObject) UTILS.toJsonValue(map);
        assertEquals("{\"list\":[1,\"x\",null],\"array\":[1,2],\"time\":\"PT1S\",\"flag\":true}", json.toString());
        // Java null maps to JSONObject.NULL. An object of unknown type and a map with a non-String
        // key both give plain null.
        assertSame(JSONObject.NULL, UTILS.toJsonValue(null));
        assertNull(UTILS.toJsonValue(new Object() { }));
        Map<Object, Object> badKey = new HashMap<>();
        badKey.put(1, "one");
        assertNull(UTILS.toJsonValue(badKey));
    }

    @Test
    public void roadStyleFromAMapWithDefaults() {
        // An empty map yields the defaults: blue, width 5, border width 0, no border color and not
        // dotted.
        assertEquals(new RoadStyle(Color.BLUE, 5f, 0f, null, false), UTILS.toRoadStyle(new HashMap<>()));
        HashMap<String, Object> map = new HashMap<>();
        // Each color list [a, b, c] becomes Color.rgb(a, c, b). So 255, 0, 128 gives 0xFFFF8000,
        // and 0, 128, 255 below gives rgb(0, 255, 128).
        map.put("roadColor", Arrays.asList(255, 0, 128));
        map.put("roadWidth", 8.0);
        map.put("roadBorderWidth", 1.5);
        map.put("roadBorderColor", Arrays.asList(0, 128, 255));
        map.put("isDotted", true);
        assertEquals(new RoadStyle(0xFFFF8000, 8f, 1.5f, Color.rgb(0, 255, 128), true), UTILS.toRoadStyle(map));
        // Widths must be Doubles; an Integer makes the conversion throw ClassCastException.
        map.put("roadWidth", 8);
        assertThrows(ClassCastException.class, () -> UTILS.toRoadStyle(map));
    }

    @Test
    public void activityStopRunsTheCallbackOnce() {
        // A plain Activity and a FragmentActivity must behave the same.
        for (Class<? extends Activity> type : Arrays.asList(Activity.class, FragmentActivity.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
            // A one-element array lets the lambda count its calls.
            int[] removed = {0};
            UTILS.callOnActivityStop(controller.get(), () -> removed[0]++);
            assertEquals(0, removed[0]);
            controller.pause().stop();
            assertEquals(1, removed[0]);
            // A whole second lifecycle ends in another stop, yet the count stays 1, so the
            // callback fires for the first stop only.
            controller.restart().start().resume().pause().stop();
            assertEquals(1, removed[0]);
        }
        // With a null activity the callback must never run, and the throwing lambda would fail the
        // test if it did.
        UTILS.callOnActivityStop(null, () -> {
            throw new AssertionError();
        });
    }

    @Test
    public void notificationDelegationRunsOnce() {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        UTILS.initNotificationDelegation(context);
        // The first call stores a flag in preferences and sets the delegate package.
        assertTrue(Digits.getPrefs(context).getBoolean("proxy_notification_initialized", false));
        assertEquals("com.google.android.gms", manager.getNotificationDelegate());
        manager.setNotificationDelegate(null);
        // With the flag already stored, a second call leaves the delegate alone, so the null set
        // by hand stays.
        UTILS.initNotificationDelegation(context);
        assertNull(manager.getNotificationDelegate());
        Bundle meta = new Bundle();
        meta.putBoolean("firebase_messaging_notification_delegation_enabled", false);
        // The meta-data turns delegation off. Clearing the stored flag lets the next call run
        // again, and this time it removes an existing delegate instead of setting one.
        Shadows.shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData = meta;
        Digits.getPrefs(context).edit().clear().commit();
        manager.setNotificationDelegate("com.google.android.gms");
        UTILS.initNotificationDelegation(context);
        assertNull(manager.getNotificationDelegate());
    }

    @Test
    public void deleteFileToleratesAMissingFileAndReportsFailures() throws IOException {
        File file = File.createTempFile("plugin", ".tmp");
        UTILS.deleteFile(file);
        assertFalse(file.exists());
        // Deleting a file that no longer exists must not throw.
        UTILS.deleteFile(file);
        File dir = Files.createTempDirectory("plugin").toFile();
        // A directory with a child cannot be deleted, so this case reports an IOException whose
        // message names the path.
        new File(dir, "child").createNewFile();
        IOException e = assertThrows(IOException.class, () -> UTILS.deleteFile(dir));
        assertTrue(e.getMessage().startsWith("Failed to delete file " + dir));
    }

    @Test
    public void contentUriTriggersCompareUriAndFlag() {
        Uri uri = Uri.parse("content://media/images");
        ContentUriTrigger trigger = new ContentUriTrigger(true, uri);
        // A separately parsed, equal Uri compares equal and hashes the same. A different flag or a
        // different Uri each breaks equality.
        assertEquals(new ContentUriTrigger(true, Uri.parse("content://media/images")), trigger);
        assertEquals(new ContentUriTrigger(true, uri).hashCode(), trigger.hashCode());
        assertNotEquals(new ContentUriTrigger(false, uri), trigger);
        assertNotEquals(new ContentUriTrigger(true, Uri.parse("content://media/video")), trigger);
    }
}
