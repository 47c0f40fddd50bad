/*
 * Plain JVM tests of the PluginUtils.Companion helpers that need nothing from Android beyond Rect
 * and View constants: JSON path strings, directional focus geometry, server-timestamp values,
 * request building, and small string, number and collection helpers. Firestore values are built
 * with the string and map helpers below.
 */
package app.webview;

import static org.junit.Assert.*;

import android.graphics.Rect;
import android.view.View;

import com.google.protobuf.Timestamp;

import firestore.FirestoreValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.junit.Test;

import requests.Request;
import sources.RequestParams;
import sources.RequestSource;

public class PluginUtilsTest {
    private static final PluginUtils.Companion UTILS = PluginUtils.Companion;

    private static FirestoreValue string(String s) {
        return new FirestoreValue(FirestoreValue.STRING, s);
    }

    /**
     * Arguments must alternate a String key and a FirestoreValue value.
     */
    private static FirestoreValue map(Object... pairs) {
        Map<String, FirestoreValue> fields = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            fields.put((String) pairs[i], (FirestoreValue) pairs[i + 1]);
        }
        return new FirestoreValue(FirestoreValue.MAP, new FirestoreValue.MapValue(fields));
    }

    @Test
    public void jsonPathWritesIndicesAndKeys() {
        // Only the first count entries are read, and each scope code picks the piece written. In
        // these cases code 1 writes the index as [0], code 3 the name as .a, code 7 nothing, code
        // 5 with no name a bare dot, and code 2 writes [4].
        assertEquals("$[0].a", UTILS.buildJsonPath(3, new int[] {1, 3, 7}, new String[] {null, "a", "z"}, new int[] {0, 0, 0}));
        assertEquals("$.[4]", UTILS.buildJsonPath(2, new int[] {5, 2}, new String[] {null, null}, new int[] {0, 4}));
    }

    @Test
    public void focusGeometryByDirection() {
        // The source spans x 100 to 200 and y 0 to 100, and below lies under it within that
        // horizontal span.
        Rect source = new Rect(100, 0, 200, 100);
        Rect below = new Rect(120, 120, 180, 150);
        // A rect wholly left of the source counts as a candidate even though it reaches far below
        // the source.
        assertTrue(UTILS.isFocusCandidate(View.FOCUS_LEFT, source, new Rect(0, 50, 50, 300)));
        // A rect right of the source but lying wholly below its bottom edge is rejected for
        // FOCUS_RIGHT.
        assertFalse(UTILS.isFocusCandidate(View.FOCUS_RIGHT, source, new Rect(300, 101, 400, 300)));
        assertTrue(UTILS.isFocusCandidate(View.FOCUS_DOWN, source, new Rect(200, 150, 250, 300)));
        // The three down cases fix how below ranks against a side rect at the same depth, a side
        // rect nearer the source, and an in-span rect farther down.
        assertTrue(UTILS.isBetterFocusCandidate(View.FOCUS_DOWN, source, below, new Rect(300, 150, 400, 200)));
        assertFalse(UTILS.isBetterFocusCandidate(View.FOCUS_DOWN, source, below, new Rect(300, 105, 400, 110)));
        assertFalse(UTILS.isBetterFocusCandidate(View.FOCUS_DOWN, source, below, new Rect(150, 300, 160, 310)));
        assertTrue(UTILS.isBetterFocusCandidate(View.FOCUS_LEFT, source, new Rect(0, 10, 50, 20), new Rect(0, 200, 150, 300)));
        // The left gap is the source's left edge minus the candidate's right edge, 100 - 80 = 20.
        // For right, 150 - 200 = -50 comes out as 0.
        assertEquals(20, UTILS.getGapDistance(View.FOCUS_LEFT, source, new Rect(0, 0, 80, 10)));
        assertEquals(0, UTILS.getGapDistance(View.FOCUS_RIGHT, source, new Rect(150, 0, 300, 10)));
        // On the cross axis, the source centre y is 50 and the candidate centre y is (20 + 31) / 2
        // = 25 in integer division, so 50 - 25 = 25.
        assertEquals(25, UTILS.getCenterDistance(View.FOCUS_LEFT, source, new Rect(0, 20, 50, 31)));
        // isFarther holds for a rect fully left of the source. It fails for one overlapping the
        // source, and for one below the source when the direction is up.
        assertTrue(UTILS.isFarther(View.FOCUS_LEFT, source, new Rect(0, 0, 80, 10)));
        assertFalse(UTILS.isFarther(View.FOCUS_LEFT, source, new Rect(150, 0, 250, 10)));
        assertFalse(UTILS.isFarther(View.FOCUS_UP, source, below));
    }

    @Test
    public void anUnknownDirectionIsRejected() {
        Rect r = new Rect(0, 0, 10, 10);
        // Direction 0 is none of the View focus constants, and each of the five helpers must
        // reject it.
        for (Runnable call : new Runnable[] {() -> UTILS.isFocusCandidate(0, r, r), () -> UTILS.isBetterFocusCandidate(0, r, r, new Rect(50, 50, 60, 60)),
                () -> UTILS.isFarther(0, r, r), () -> UTILS.getGapDistance(0, r, r), () -> UTILS.getCenterDistance(0, r, r)}) {
            assertThrows(IllegalArgumentException.class, call::run);
        }
    }

    @Test
    public void serverTimestampsFollowPreviousValues() {
        Timestamp time = new Timestamp(1700000000L, 5);
        FirestoreValue plain = string("before");
        FirestoreValue older = map("__type__", string("server_timestamp"), "__previous_value__", plain);
        // newest wraps older, which wraps plain, so following previous values goes two levels
        // down.
        FirestoreValue newest = map("__type__", string("server_timestamp"), "__previous_value__", older,
                "__local_write_time__", new FirestoreValue(FirestoreValue.TIMESTAMP, time));
        assertTrue(UTILS.isServerTimestamp(newest));
        assertFalse(UTILS.isServerTimestamp(map("__type__", string("other"))));
        assertFalse(UTILS.isServerTimestamp(plain));
        assertFalse(UTILS.isServerTimestamp(null));
        // The chain is followed past every server-timestamp layer to the plain value. A layer with
        // no previous value gives null.
        assertSame(plain, UTILS.getLatestPreviousValue(newest));
        assertNull(UTILS.getLatestPreviousValue(map("__type__", string("server_timestamp"))));
        assertSame(time, UTILS.getLocalWriteTime(newest));
        // older has no local write time, so asking for it throws.
        assertThrows(IllegalArgumentException.class, () -> UTILS.getLocalWriteTime(older));
    }

    @Test
    public void buildRequestJoinsUrlAndPath() {
        byte[] body = {1, 2};
        // The base ends with a slash and the path starts with one, yet the result has a single
        // slash between them.
        Request request = UTILS.buildRequest(new RequestSource("id-1"), "https://h/api/", new RequestParams("/v1/items", "PUT", body), 3);
        assertEquals("https://h/api/v1/items", request.url);
        assertEquals("PUT", request.method);
        assertSame(body, request.body);
        assertEquals("id-1", request.requestId);
        assertEquals(3, request.flags);
        // A null request id is refused with NullPointerException.
        assertThrows(NullPointerException.class, () -> UTILS.buildRequest(new RequestSource(null), "https://h", new RequestParams("", "GET", null), 0));
    }

    @Test
    public void smallHelpers() {
        // Only null and the empty string count; a single space does not.
        assertTrue(UTILS.isNullOrEmpty(null) && UTILS.isNullOrEmpty("") && !UTILS.isNullOrEmpty(" "));

        // The result is the last value reached by stepping from the first argument toward the
        // second without passing it: 1, 3, …, 9; -7, -5, -3, -1; and 10, 6, 2. A zero step throws.
        assertEquals(9, UTILS.adjustToStep(1, 10, 2));
        assertEquals(-1, UTILS.adjustToStep(-7, 0, 2));
        assertEquals(2, UTILS.adjustToStep(10, 1, -4));
        assertThrows(IllegalArgumentException.class, () -> UTILS.adjustToStep(0, 5, 0));

        Map<String, String> withNulls = new HashMap<>();
        withNulls.put("a", "1");
        withNulls.put("b", null);
        withNulls.put(null, "2");
        // Entries with a null key or a null value are dropped, and a null map gives null.
        assertEquals(Map.of("a", "1"), UTILS.toConcurrentMap(withNulls));
        assertNull(UTILS.toConcurrentMap(null));

        Iterator<String> it = UTILS.wrapArray(new String[] {"x", "y"});
        // The iterator yields the elements in array order and then reports that none are left.
        assertEquals("xyfalse", "" + it.next() + it.next() + it.hasNext());

        // An empty list passes. A null element ends in NullPointerException, and a String element
        // in ClassCastException.
        UTILS.throwIfNotEmpty(new ArrayList<>());
        assertThrows(NullPointerException.class, () -> UTILS.throwIfNotEmpty(Arrays.asList((Object) null)));
        assertThrows(ClassCastException.class, () -> UTILS.throwIfNotEmpty(Arrays.asList("x")));
    }
}
