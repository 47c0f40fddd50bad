/*
 * Exercises the JVM-only roles of CompositeCallback; each test builds it with one role's
 * constructor and calls that role's method. Roles cover emsg encoding, transport stream PAT
 * parsing, stream key filtering, playlist event forwarding, Firestore value decoding, an in-memory
 * document cache, parse errors, buffer allocation, interpreter scopes, a shared instance and
 * database plugin replies. Helpers build section bytes, Firestore value maps, server timestamp
 * sentinels, keys, versions and documents. The fakes Keyed and Indexer record what the code under
 * test passes them so assertions can inspect it.
 */
package app.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.gms.internal.measurement.InterpreterScope;
import com.google.android.gms.internal.measurement.InterpreterValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.protobuf.Timestamp;
import com.google.protobuf.ByteString;

import firestore.FirestoreValue;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import model.DocKey;
import model.DocPath;
import model.MutableDoc;
import model.Version;
import org.junit.Test;

public class CompositeCallbackTest {

    @Test
    public void encodesEmsgEventsWithoutKeepingEarlierOnes() {
        CompositeCallback encoder = new CompositeCallback(4);
        metadata.EmsgEvent event = new metadata.EmsgEvent("ab", null, 1000L, 7L, new byte[] {1, 2, 3});
        // Expected layout: "ab" and a zero terminator, the null value as an empty string with its
        // terminator, the two longs 1000 and 7, then the three message bytes: 4 + 8 + 8 + 3 = 23
        // bytes.
        byte[] first = encoder.encode(event);
        ByteBuffer expected = ByteBuffer.allocate(23).put(new byte[] {'a', 'b', 0, 0}).putLong(1000L).putLong(7L).put(new byte[] {1, 2, 3});
        assertArrayEquals(expected.array(), first);
        // Encoding the same event again yields identical bytes, so nothing from the first call is
        // carried over.
        assertArrayEquals(first, encoder.encode(event));
        // "s", "v" and their terminators make 4 bytes, the two zero longs add 16 and the empty
        // message adds none, giving 20.
        assertArrayEquals(Arrays.copyOf(new byte[] {'s', 0, 'v', 0}, 20), encoder.encode(new metadata.EmsgEvent("s", "v", 0, 0, new byte[0])));
    }

    /**
     * Writes the table id, the second header byte, six zero bytes, then one program number and PID
     * pair per two entries. The PID's top three bits are set, so program 1 with PID 0x100 becomes
     * 00 01 E1 00.
     */
    private static ParsableByteArray section(int tableId, int syntax, int... entries) {
        ByteBuffer buffer = ByteBuffer.allocate(8 + entries.length * 4).put((byte) tableId).put((byte) syntax).put(new byte[6]);
        for (int i = 0; i < entries.length; i += 2) {
            buffer.putShort((short) entries[i]).putShort((short) (0xE000 | entries[i + 1]));
        }
        ParsableByteArray data = new ParsableByteArray();
        data.reset(buffer.capacity(), buffer.array());
        return data;
    }

    @Test
    public void patRegistersProgramMapReadersAndDropsItself() {
        ts.TransportStreamExtractor extractor = new ts.TransportStreamExtractor(0);
        CompositeCallback pat = new CompositeCallback(extractor);
        extractor.readers.put(0, new ts.SectionReader(pat));
        // Program 0 maps to PID 0x10, while programs 1 and 2 map to 0x100 and 0x101.
        extractor.readers.get(0).consume(section(0, 0xB0, 0, 0x10, 1, 0x100, 2, 0x101));
        // Programs 1 and 2 each get a program map reader and are counted as pending, giving 2.
        assertEquals(2, extractor.pendingProgramMaps);
        ts.ProgramMapReader reader = (ts.ProgramMapReader) extractor.readers.get(0x101).consumer;
        assertEquals(0x101, reader.pid);
        assertSame(extractor, reader.extractor);
        // Program 0 gets no reader at its PID.
        assertFalse(extractor.readers.containsKey(0x10));
        // With mode 0 the PAT reader removes itself from PID 0 after one section.
        assertFalse(extractor.readers.containsKey(0));
    }

    @Test
    public void patSkipsOtherTablesAndKnownPidsAndKeepsItselfInMode2() {
        ts.TransportStreamExtractor extractor = new ts.TransportStreamExtractor(2);
        CompositeCallback pat = new CompositeCallback(extractor);
        extractor.readers.put(0, new ts.SectionReader(pat));
        // A table id other than 0 is ignored.
        pat.consume(section(2, 0xB0, 1, 0x100));
        // A second byte of 0x30 instead of 0xB0 is also ignored, so no reader is added.
        pat.consume(section(0, 0x30, 1, 0x100));
        assertEquals(Collections.singleton(0), extractor.readers.keySet());
        pat.consume(section(0, 0xB0, 1, 0x100));
        // The same program delivered twice registers its PID once, so the pending count is 1, not
        // 2.
        pat.consume(section(0, 0xB0, 1, 0x100));
        assertEquals(1, extractor.pendingProgramMaps);
        // In mode 2 the PAT reader stays registered at PID 0.
        assertTrue(extractor.readers.containsKey(0));
    }

    /**
     * Implements both keyed interfaces, and each copy method returns a new instance holding the
     * keys it was given, so a test can see which keys were applied.
     */
    private static final class Keyed implements manifest.KeyedManifest, offline.KeyedContent {
        final List keys;

        Keyed(List keys) {
            this.keys = keys;
        }

        @Override
        public manifest.KeyedManifest copyWithKeys(List streamKeys) {
            return new Keyed(streamKeys);
        }

        @Override
        public offline.KeyedContent addKeys(List streamKeys) {
            return new Keyed(streamKeys);
        }
    }

    @Test
    public void filtersParsedManifestsAndContentByStreamKeys() throws IOException {
        Keyed parsed = new Keyed(null);
        parsing.ManifestParser manifests = (uri, input) -> parsed;
        common.StreamParser content = (uri, input) -> parsed;
        List keys = Arrays.asList("k1", "k2");
        // With a non-empty key list, both the manifest parser and the content parser results are
        // replaced by copies carrying those keys.
        assertEquals(keys, ((Keyed) new CompositeCallback(manifests, 3, keys).resolveUri(null, null)).keys);
        assertEquals(keys, ((Keyed) new CompositeCallback(content, 0, keys).resolveUri(null, null)).keys);
        // An empty or null key list returns the parsed object unchanged.
        assertSame(parsed, new CompositeCallback(manifests, 3, new ArrayList()).resolveUri(null, null));
        assertSame(parsed, new CompositeCallback(content, 1, null).resolveUri(null, null));
    }

    @Test
    public void forwardsPlaylistEventsIntoTheWindowAndPeriodOfTheHolder() {
        List<String> calls = new ArrayList<>();
        // The proxy serves both listener interfaces and logs the method name, the window index and
        // the period as uid/windowSequence. When there are more than two arguments it also logs
        // the last one.
        Object listener = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {source.SourceListener.class, drm.DrmListener.class}, (proxy, method, args) -> {
            source.PeriodId id = (source.PeriodId) args[1];
            calls.add(method.getName() + " " + args[0] + " " + (id == null ? null : id.periodUid + "/" + id.windowSequence) + (args.length > 2 ? " " + args[args.length - 1] : ""));
            return null;
        });
        List<Runnable> posted = new ArrayList<>();
        playlist.SourceHolder holder = new playlist.SourceHolder("h");
        // This offset is added to each incoming window index, so 2 becomes 7 and 0 becomes 5.
        holder.firstWindowIndex = 5;
        // Only periods whose window sequence matches an active period are forwarded; the period
        // uid is then paired with the holder's uid.
        holder.activePeriods.add(new source.PeriodId("p", 3));
        CompositeCallback forwarder = new CompositeCallback(holder, 0, new playlist.SourceList((posting.LooperPoster) posted::add, listener));
        source.PeriodId id = new source.PeriodId("q", 3);
        source.LoadInfo info = new source.LoadInfo();
        media.MediaData data = new media.MediaData();
        forwarder.dispatchOpen(2, id, info, data);
        // Window sequence 4 matches no active period, so this event is dropped and only one open
        // appears below.
        forwarder.dispatchOpen(2, new source.PeriodId("q", 4), info, data);
        // A null period id is still forwarded, with null in its place.
        forwarder.dispatchClose(0, null, info, data);
        // Events are posted rather than delivered directly, so nothing reaches the listener until
        // the posted runnables run.
        assertTrue(calls.isEmpty());
        forwarder.dispatchRetry(0, id, info, data);
        forwarder.dispatchException(0, id, info, data, new IOException(), true);
        forwarder.dispatchProgress(0, id, data);
        forwarder.notifyResult(0, id, data);
        forwarder.dispatchEvent(0, id, 4);
        forwarder.notifyError(0, id, null);
        forwarder.dispatchComplete(0, id);
        forwarder.dispatchSuccess(0, id);
        forwarder.dispatchAction(0, id);
        forwarder.dispatchStart(0, id);
        posted.forEach(Runnable::run);
        // The exception event logs true, its last argument, rather than the media data.
        assertEquals(Arrays.asList("dispatchOpen 7 " + Pair.create("h", "q") + "/3 " + data, "dispatchClose 5 null " + data,
                "dispatchRetry 5 " + Pair.create("h", "q") + "/3 " + data, "dispatchException 5 " + Pair.create("h", "q") + "/3 true",
                "dispatchProgress 5 " + Pair.create("h", "q") + "/3 " + data, "notifyResult 5 " + Pair.create("h", "q") + "/3 " + data,
                "dispatchEvent 5 " + Pair.create("h", "q") + "/3 4", "notifyError 5 " + Pair.create("h", "q") + "/3 null",
                "dispatchComplete 5 " + Pair.create("h", "q") + "/3", "dispatchSuccess 5 " + Pair.create("h", "q") + "/3",
                "dispatchAction 5 " + Pair.create("h", "q") + "/3", "dispatchStart 5 " + Pair.create("h", "q") + "/3"), calls);
    }

    private static FirestoreValue v(int kind, Object value) {
        return new FirestoreValue(kind, value);
    }

    private static FirestoreValue map(Object... keysAndValues) {
        Map<String, FirestoreValue> fields = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            fields.put((String) keysAndValues[i], (FirestoreValue) keysAndValues[i + 1]);
        }
        return v(FirestoreValue.MAP, new FirestoreValue.MapValue(fields));
    }

    /**
     * Builds the server timestamp sentinel map: the type marker, a local write time of the given
     * seconds and 5 nanos, and an optional previous value.
     */
    private static FirestoreValue serverTimestamp(long seconds, FirestoreValue previous) {
        FirestoreValue local = v(FirestoreValue.TIMESTAMP, new Timestamp(seconds, 5));
        FirestoreValue type = v(FirestoreValue.STRING, "server_timestamp");
        return previous == null ? map("__type__", type, "__local_write_time__", local) : map("__type__", type, "__local_write_time__", local, "__previous_value__", previous);
    }

    @Test
    public void decodesFirestoreValuesByTypeOrder() {
        FirebaseFirestore firestore = new FirebaseFirestore(new model.DatabaseRef("p", "d"));
        CompositeCallback decoder = new CompositeCallback(firestore, 0, values.TimestampBehavior.NONE);
        ByteString bytes = new ByteString(new byte[] {9});
        Map decoded = decoder.convertValues(map("null", v(FirestoreValue.NULL, null), "bool", v(FirestoreValue.BOOLEAN, true),
                "int", v(FirestoreValue.INTEGER, 5L), "double", v(FirestoreValue.DOUBLE, 2.5), "time", v(FirestoreValue.TIMESTAMP, new Timestamp(10, 20)),
                "string", v(FirestoreValue.STRING, "s"), "bytes", v(FirestoreValue.BYTES, bytes),
                "ref", v(FirestoreValue.REFERENCE, "projects/other/databases/d/documents/rooms/a"),
                "geo", v(FirestoreValue.GEO_POINT, new FirestoreValue.GeoPoint(1.5, -2.5)),
                "array", v(FirestoreValue.ARRAY, new protos.ArrayContent(Arrays.asList(v(FirestoreValue.INTEGER, 1L), v(FirestoreValue.STRING, "x")))),
                "vector", map("__type__", v(FirestoreValue.STRING, "__vector__"), "value", v(FirestoreValue.ARRAY, new protos.ArrayContent(Arrays.asList(v(FirestoreValue.DOUBLE, 0.5))))),
                "map", map("inner", v(FirestoreValue.INTEGER, 1L))).getMapValue().getFields());
        assertNull(decoded.get("null"));
        // A null value keeps its key rather than being dropped.
        assertTrue(decoded.containsKey("null"));
        assertEquals(true, decoded.get("bool"));
        assertEquals(5L, decoded.get("int"));
        assertEquals(2.5, decoded.get("double"));
        assertEquals(new time.TimePoint(10, 20), decoded.get("time"));
        assertEquals("s", decoded.get("string"));
        assertSame(bytes, ((values.ByteBlob) decoded.get("bytes")).bytes);
        values.DocumentRef ref = (values.DocumentRef) decoded.get("ref");
        // A reference from another project still decodes to the key rooms/a, bound to the
        // decoder's own Firestore instance.
        assertEquals(new DocKey(DocPath.fromString("rooms/a")), ref.key);
        assertSame(firestore, ref.firestore);
        assertEquals(-2.5, ((values.GeoLocation) decoded.get("geo")).longitude, 0);
        assertEquals(Arrays.asList(1L, "x"), decoded.get("array"));
        // A map marked with the vector type decodes to a DoubleVector, not a plain map.
        assertArrayEquals(new double[] {0.5}, ((values.DoubleVector) decoded.get("vector")).values, 0);
        assertEquals(Collections.singletonMap("inner", 1L), decoded.get("map"));
    }

    @Test
    public void decodesServerTimestampsByBehaviour() {
        // The outer sentinel at 30 seconds holds a sentinel at 20, whose previous value is "old".
        FirestoreValue twice = serverTimestamp(30, serverTimestamp(20, v(FirestoreValue.STRING, "old")));
        assertNull(new CompositeCallback(null, 0, values.TimestampBehavior.NONE).decodeValue(twice));
        // ESTIMATE returns the outer local write time, 30 seconds and 5 nanos.
        assertEquals(new time.TimePoint(30, 5), new CompositeCallback(null, 0, values.TimestampBehavior.ESTIMATE).decodeValue(twice));
        CompositeCallback previous = new CompositeCallback(null, 0, values.TimestampBehavior.PREVIOUS);
        // PREVIOUS follows previous values through nested sentinels down to "old", and gives null
        // when there is none.
        assertEquals("old", previous.decodeValue(twice));
        assertNull(previous.decodeValue(serverTimestamp(30, null)));
    }

    @Test
    public void rejectsUnknownTypesAndMalformedReferences() {
        CompositeCallback decoder = new CompositeCallback(new FirebaseFirestore(new model.DatabaseRef("p", "d")), 0, values.TimestampBehavior.NONE);
        // An unknown type marker fails with AssertionError.
        assertThrows(AssertionError.class, () -> decoder.decodeValue(map("__type__", v(FirestoreValue.STRING, "__max__"))));
        // A reference that is not a full resource name also fails with AssertionError.
        assertThrows(AssertionError.class, () -> decoder.decodeValue(v(FirestoreValue.REFERENCE, "rooms/a/b/c/d")));
    }

    /**
     * Records each updated document map, and each collection parent as a path string.
     */
    private static final class Indexer implements local.DocumentIndexer {
        final List<Object> calls = new ArrayList<>();

        @Override
        public void updateEntries(collection.PersistentSortedMap documents) {
            calls.add(documents);
        }

        @Override
        public void addCollectionParent(DocPath collectionPath) {
            calls.add(collectionPath.toString());
        }
    }

    private static DocKey key(String path) {
        return new DocKey(DocPath.fromString(path));
    }

    private static Version at(long seconds) {
        return new Version(new time.TimePoint(seconds, 0));
    }

    private static MutableDoc doc(String path, String color) {
        // Each document is FOUND at version 1 with a mutable field map, so tests can change it
        // after storing.
        return new MutableDoc(key(path), MutableDoc.FOUND, at(1), new HashMap<>(Collections.singletonMap("color", color)));
    }

    @Test
    public void cachesDocumentsAsCopies() {
        CompositeCallback cache = new CompositeCallback(24);
        Indexer indexer = new Indexer();
        // An index manager must be set before any write; without it writes fail.
        cache.setIndexManager(indexer);
        MutableDoc stored = doc("rooms/a", "red");
        cache.putDocument(stored, at(5));
        // Changing the original after storing does not reach the cache, which stored a copy.
        stored.data.put("color", "blue");
        MutableDoc read = cache.getDocument(key("rooms/a"));
        assertEquals("red", read.data.get("color"));
        assertEquals(at(5), read.readTime);
        // Reads also return copies, so edits to them are not seen by later reads.
        read.data.put("color", "green");
        assertEquals("red", cache.getDocument(key("rooms/a")).data.get("color"));
        // Storing rooms/a registers its parent collection once.
        assertEquals(Arrays.asList("rooms"), indexer.calls);
        // A key not in the cache comes back as an INVALID document, not as a missing entry.
        Map all = cache.getAllDocuments(Arrays.asList(key("rooms/a"), key("rooms/z")));
        assertEquals(MutableDoc.FOUND, ((MutableDoc) all.get(key("rooms/a"))).type);
        assertEquals(MutableDoc.INVALID, ((MutableDoc) all.get(key("rooms/z"))).type);
        cache.writeDocuments(new ArrayList(Arrays.asList(key("rooms/a"))));
        assertEquals(MutableDoc.INVALID, cache.getDocument(key("rooms/a")).type);
        // The second indexer call carries the removal, with the key mapped to a NO_DOCUMENT at
        // Version.NONE.
        MutableDoc removed = (MutableDoc) ((collection.PersistentSortedMap) indexer.calls.get(1)).get(key("rooms/a"));
        assertEquals(MutableDoc.NO_DOCUMENT, removed.type);
        assertEquals(Version.NONE, removed.version);
    }

    @Test
    public void collectsDirectChildrenNewerThanTheOffsetThatMatchOrAreNamed() {
        CompositeCallback cache = new CompositeCallback(24);
        cache.setIndexManager(new Indexer());
        cache.putDocument(doc("rooms/a", "red"), at(5));
        cache.putDocument(doc("rooms/b", "blue"), at(5));
        cache.putDocument(doc("rooms/c", "blue"), at(5));
        cache.putDocument(doc("rooms/d", "red"), at(2));
        cache.putDocument(doc("rooms/a/messages/m", "red"), at(5));
        cache.putDocument(doc("roomz/e", "red"), at(5));
        cache.putDocument(doc("aaa/f", "red"), at(5));
        query.DocumentQuery redRooms = new query.DocumentQuery(DocPath.fromString("rooms"), "color", "red");
        // Returns rooms/a, which is red with read time 5 after offset 3, and rooms/b, which is
        // blue but named. It leaves out blue rooms/c, rooms/d with read time 2, the nested
        // rooms/a/messages/m, and documents in other collections.
        Map found = cache.collectDocuments(redRooms, new model.ReadOffset(at(3), key("")), new HashSet(Arrays.asList(key("rooms/b"))), new common.QueryContext());
        assertEquals(new HashSet(Arrays.asList(key("rooms/a"), key("rooms/b"))), found.keySet());
        assertEquals(at(5), ((MutableDoc) found.get(key("rooms/a"))).readTime);
    }

    @Test
    public void cacheRejectsWritesWithoutIndexerOrReadTimeAndLimitedReads() {
        CompositeCallback cache = new CompositeCallback(24);
        assertThrows(AssertionError.class, () -> cache.putDocument(doc("rooms/a", "red"), at(5)));
        // The indexer check also applies to an empty list of writes.
        assertThrows(AssertionError.class, () -> cache.writeDocuments(new ArrayList()));
        cache.setIndexManager(new Indexer());
        // A read time of Version.NONE is rejected.
        assertThrows(AssertionError.class, () -> cache.putDocument(doc("rooms/a", "red"), Version.NONE));
        // This getAll overload is not supported.
        assertThrows(UnsupportedOperationException.class, () -> cache.getAll("rooms", null, 1));
    }

    @Test
    public void throwsTheParseErrorItHolds() {
        com.google.gson.JsonIOException error = assertThrows(com.google.gson.JsonIOException.class, () -> new CompositeCallback("Unable to create instance", 0, null).throwParseError());
        assertEquals("Unable to create instance", error.getMessage());
    }

    @Test
    public void allocatesBuffersFromThePoolWhenThereIsOne() {
        // Without a pool, a new array of exactly the requested length is allocated.
        assertEquals(6, new CompositeCallback(null, 0, null).allocateBuffer(6).length);
        byte[] pooled = new byte[8];
        pool.BufferPool pool = new pool.BufferPool() {
            @Override
            public <T> T get(int size, Class<T> arrayClass) {
                return arrayClass.cast(pooled);
            }
        };
        // With a pool, the pool's array is returned as is, even though it holds 8 bytes where 6
        // were asked for.
        assertSame(pooled, new CompositeCallback(null, 0, pool).allocateBuffer(6));
    }

    @Test
    public void setsTheVariableInAChildScope() {
        InterpreterScope scope = new InterpreterScope(null);
        InterpreterValue value = new InterpreterValue();
        // Binds x to the value in a new child scope and leaves the parent's values empty.
        InterpreterScope child = new CompositeCallback(scope, 0, "x").apply(value);
        assertSame(scope, child.parent);
        assertSame(value, child.values.get("x"));
        assertTrue(scope.values.isEmpty());
    }

    @Test
    public void sharesOneInstance() {
        assertSame(CompositeCallback.getInstance(), CompositeCallback.getInstance());
        assertEquals(0, CompositeCallback.getInstance().kind);
    }

    @Test
    public void repliesToTheDatabasePlugin() {
        List<Object> replies = new ArrayList<>();
        channel.ReplySink sink = new channel.ReplySink() {
            @Override
            public void success(Object result) {
                replies.add(result);
            }

            @Override
            public void error(String code, String message, Object details) {
                replies.addAll(Arrays.asList(code, message, details));
            }
        };
        CompositeCallback reply = new CompositeCallback(sink, 0, null);
        reply.success((Serializable) 3);
        HashMap details = new HashMap(Collections.singletonMap("sql", "SELECT 1"));
        // The error is reported with the code "sqlite_error", the message, and the same details
        // map.
        reply.sqliteError(details, "no such table");
        assertEquals(Arrays.asList(3, "sqlite_error", "no such table", details), replies);
    }
}
