/*
 * Packs many unrelated callback roles into one class. The integer kind and the constructor used
 * decide what the two untyped fields hold, and each method casts those fields to the types it
 * expects. The roles include an in-memory document cache over a persistent sorted map, a decoder
 * from Firestore protocol values to Java objects, an event-message serializer, a reader for
 * program-table sections, a forwarder of media-period events, a manifest-parser wrapper and
 * several small adapters. A method only works on an instance whose fields were filled for its
 * role. The document-cache writes also need setIndexManager to have run first.
 */
package app.bridge;

import android.app.AlertDialog;
import android.app.Dialog;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import firestore.FirestoreValue;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.gms.internal.measurement.InterpreterScope;
import com.google.android.gms.internal.measurement.InterpreterValue;
import com.google.android.gms.internal.measurement.ScopeFunction;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.protobuf.Timestamp;


import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.locks.ReentrantLock;

import outlines.OutlineHelpers;

public final class CompositeCallback implements parsing.ManifestParser, ts.SectionConsumer, source.SourceListener, drm.DrmListener, common.StreamParser, connection.ServiceCall, ScopeFunction, task.ResultMapper, local.DocumentCache, encoding.ResultCallback, construct.InstanceMaker {
    /**
     * Role-dependent payload whose type is fixed by the constructor. Examples are the sorted
     * document map for the cache methods, the FlagSet for isSet, the byte buffer for encode, and
     * the wrapped parser for resolveUri.
     */
    public Object primary;
    /**
     * Second role-dependent payload. Examples are the indexer for the cache methods, the
     * DataOutputStream for encode, the extractor for consume, the key list for resolveUri and the
     * SourceList for the dispatch methods.
     */
    public Object secondary;
    /**
     * Created lazily by getInstance with kind 0, which the kind-only constructor's default branch
     * gives two CopyOnWriteArraySets.
     */
    public static volatile CompositeCallback instance = null;
    /**
     * Besides picking the constructor's default contents, kind selects the branch in resolveUri: 3
     * delegates to a manifest parser and any other value to a stream parser.
     */
    public final int kind;

    /**
     * Gives default field contents to roles that need no arguments. Kind 4 gets a 512-byte
     * growable buffer for encode, 6 a ReentrantLock with an insertion-ordered map, and 24 the
     * empty document map. Kinds 11 and 22 leave both fields null, and every other kind, 0
     * included, gets two CopyOnWriteArraySets.
     */
    public CompositeCallback(int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 4:
                this.primary = new ByteArrayOutputStream(512);
                // The DataOutputStream writes into the same buffer object, so encode can reset
                // through primary and write through secondary.
                this.secondary = new DataOutputStream((ByteArrayOutputStream) this.primary);
                return;
            case 5:
            case 15:
            case 16:
            case 20:
            case 23:
            default:
                this.primary = new CopyOnWriteArraySet();
                this.secondary = new CopyOnWriteArraySet();
                return;
            case 6:
                this.primary = new ReentrantLock();
                this.secondary = new LinkedHashMap();
                return;
            case 11:
                return;
            case 22:
                return;
            case 24:
                this.primary = model.DocumentMaps.EMPTY;
                return;
        }
    }

    /**
     * Records only the kind; both fields stay null until something assigns them.
     */
    public CompositeCallback(int kind, int variant) {
        this.kind = kind;
    }

    /**
     * Kind 5 section reader: the 4-byte BitReader is reused by consume to decode one 4-byte entry
     * at a time, and the extractor receives the readers it registers.
     */
    public CompositeCallback(ts.TransportStreamExtractor extractor) {
        this.kind = 5;
        this.secondary = extractor;
        this.primary = new bits.BitReader(0, new byte[4]);
    }

    /**
     * Kind 20 pair of size specs; the getClass calls throw NullPointerException for a null
     * argument before anything is stored.
     */
    public CompositeCallback(shape.SizeSpec first, shape.SizeSpec second) {
        this.kind = 20;
        first.getClass();
        second.getClass();
        boolean valid = 0.0f <= 0.0f;
        if (!valid) {
            throw new IllegalArgumentException();
        }
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Kind 15 messenger wrapper. Exactly one field is set, chosen by the binder's interface
     * descriptor: primary holds a platform Messenger and secondary the compat wrapper. Any other
     * descriptor is logged and rejected with RemoteException, and getInterfaceDescriptor can
     * itself throw RemoteException.
     */
    public CompositeCallback(IBinder binder) throws RemoteException {
        this.kind = 15;
        String descriptor = binder.getInterfaceDescriptor();
        if (Objects.equals(descriptor, "android.os.IMessenger")) {
            this.primary = new Messenger(binder);
            this.secondary = null;
        } else {
            if (!Objects.equals(descriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(descriptor)));
                throw new RemoteException();
            }
            this.secondary = new ipc.MessengerCompat(binder);
            this.primary = null;
        }
    }

    /**
     * General constructor taking primary, kind, secondary in that order. The next constructor
     * takes secondary first and kind last, so mixing the two orders swaps the fields.
     */
    public CompositeCallback(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Secondary comes first and kind last here, unlike the constructor above.
     */
    public CompositeCallback(Object secondary, Object primary, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 16: primary holds the dialog that dismissDialog closes, secondary the runnable whose
     * resolver it clears.
     */
    public CompositeCallback(connection.ResolutionRunnable owner, AlertDialog alertDialog) {
        this.kind = 16;
        this.secondary = owner;
        this.primary = alertDialog;
    }

    /**
     * Kind 2: builds a SparseArray with, for each flag in the set, its EventDetails taken from
     * details, appended in the set's own key order.
     */
    public CompositeCallback(flags.FlagSet flagSet, SparseArray details) {
        this.kind = 2;
        this.primary = flagSet;
        SparseBooleanArray flagArray = flagSet.flags;
        // Sized to the flag count, since exactly one entry is appended per flag.
        SparseArray detailsCopy = new SparseArray(flagArray.size());
        for (int i = 0; i < flagArray.size(); i++) {
            int flag = flagSet.keyAt(i);
            analytics.EventDetails eventDetails = (analytics.EventDetails) details.get(flag);
            // Throws NullPointerException when details has no entry for a flag present in the set,
            // so every flag must have details.
            eventDetails.getClass();
            detailsCopy.append(flag, eventDetails);
        }
        this.secondary = detailsCopy;
    }

    /**
     * Kind 27: secondary is a synchronized HashMap so individual calls on it are serialized across
     * threads; primary holds the entry store.
     */
    public CompositeCallback(registry.EntryStore store) {
        this.kind = 27;
        this.secondary = Collections.synchronizedMap(new HashMap());
        this.primary = store;
    }

    /**
     * Double-checked locking: because the field is volatile, the second check under the class lock
     * sees an instance published by another thread, so at most one instance is created.
     */
    public static CompositeCallback getInstance() {
        if (instance == null) {
            synchronized (CompositeCallback.class) {
                if (instance == null) {
                    instance = new CompositeCallback(0);
                }
            }
        }
        return instance;
    }

    /**
     * Takes the array from the buffer pool in secondary when one is set; otherwise it allocates a
     * fresh array of exactly size bytes.
     */
    public final byte[] allocateBuffer(int size) {
        Object arrays = this.secondary;
        return arrays == null ? new byte[size] : (byte[]) ((pool.BufferPool) arrays).get(size, byte[].class);
    }

    /**
     * Scans the sorted document map starting at the query's collection path. It keeps direct
     * children whose read offset is past offset and that either appear in keys or match the query.
     * Each kept document goes into the result as a mutable copy, keyed by its document key.
     */
    @Override
    public final HashMap collectDocuments(query.DocumentQuery docQuery, model.ReadOffset offset, Set keys, common.QueryContext context) {
        HashMap map = new HashMap<>();
        // The collection path plus an empty segment serves as the start key, so the ordered scan
        // begins at the query's collection instead of at the front of the map.
        model.DocPath prefix = (model.DocPath) docQuery.path.append("");
        model.DocKey startKey = new model.DocKey(prefix);
        Iterator iterator = ((collection.PersistentSortedMap) this.primary).iteratorFrom(startKey);
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            model.StoredDocument document = (model.StoredDocument) entry.getValue();
            model.DocKey key = (model.DocKey) entry.getKey();
            model.DocPath keyPath = key.path;
            model.PathBase queryPath = docQuery.path;
            // Keys are sorted, so the first key outside the query path ends the whole scan rather
            // than being skipped.
            if (!queryPath.isPrefixOf(keyPath)) {
                break;
            }
            // Skip documents in nested collections or not newer than the offset
            if (key.path.segments.size() > queryPath.segments.size() + 1 || model.ReadOffset.of(document).compareTo(offset) <= 0) {
                continue;
            }
            model.MutableDoc mutableDoc = (model.MutableDoc) document;
            model.DocKey documentKey = mutableDoc.key;
            // Documents named in keys are included even when they no longer match the query.
            if (!keys.contains(documentKey) && !docQuery.matches(document)) {
                continue;
            }
            map.put(documentKey, mutableDoc.mutableCopy());
        }
        return map;
    }

    /**
     * Converts a protocol value to a plain Java object according to its type order, recursing into
     * arrays and maps. Server timestamps are resolved by the TimestampBehavior in secondary.
     * References are bound to the FirebaseFirestore in primary.
     */
    public final Object decodeValue(FirestoreValue value) {
        Object result = null;
        switch (model.ValueTypes.typeOrder(value)) {
            case 0:
                return null;
            case 1:
                return value.getBoolean();
            case 2:
                // Numbers keep their wire form: an integer kind becomes a Long and anything else
                // in this type order a Double.
                return util.IntEnums.equal(value.getKind(), FirestoreValue.INTEGER) ? (Object) Long.valueOf(value.getInteger()) : Double.valueOf(value.getDouble());
            case 3:
                Timestamp timestamp = value.getTimestampValue();
                return new time.TimePoint(timestamp.getSeconds(), timestamp.getNanos());
            case 4:
                // Ordinal 1 returns the local write time. Ordinal 2 decodes the latest previous
                // value, or returns null if there is none. Any other ordinal returns null.
                int ordinal = ((values.TimestampBehavior) this.secondary).ordinal();
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        FirestoreValue previousValue = app.webview.PluginUtils.Companion.getLatestPreviousValue(value);
                        if (previousValue != null) {
                            // The previous value goes through decodeValue again, so a nested
                            // server timestamp follows the same rule.
                            result = decodeValue(previousValue);
                        }
                    }
                    return result;
                }
                Timestamp localWriteTime = app.webview.PluginUtils.Companion.getLocalWriteTime(value);
                return new time.TimePoint(localWriteTime.getSeconds(), localWriteTime.getNanos());
            case 5:
                return value.getStringValue();
            case 6:
                com.google.protobuf.ByteString bytes = value.getBytes();
                values.TaskUtil.requireNonNull(bytes, "Provided ByteString must not be null.");
                return new values.ByteBlob(bytes);
            case 7:
                model.PathBase resourceName = model.DocPath.fromString(value.getReference());
                // Requires more than three segments, with projects at 0 and databases at 2.
                // Example: projects/p1/databases/db1/documents/rooms/r1 yields project p1 and
                // database db1; any other shape fails the assertion.
                support.Assert.hardAssert("Tried to parse an invalid resource name: %s", resourceName.segments.size() > 3 && resourceName.segmentAt(0).equals("projects") && resourceName.segmentAt(2).equals("databases"), resourceName);
                String projectId = resourceName.segmentAt(1);
                String databaseName = resourceName.segmentAt(3);
                model.DatabaseRef databaseRef = new model.DatabaseRef(projectId, databaseName);
                model.DocKey documentKey = model.DocKey.fromName(value.getReference());
                model.DatabaseRef currentDatabase = ((FirebaseFirestore) this.primary).databaseId;
                // A reference into another database is only logged, then resolved against the
                // current database.
                if (!databaseRef.equals(currentDatabase)) {
                    support.Logger.log(2, "DocumentSnapshot", "Document %s contains a document reference within a different database (%s/%s) which is not supported. It will be treated as a reference in the current database (%s/%s) instead.", documentKey.path, projectId, databaseName, currentDatabase.projectId, currentDatabase.databaseName);
                }
                return new values.DocumentRef(documentKey, (FirebaseFirestore) this.primary);
            case 8:
                return new values.GeoLocation(value.getGeoPoint().getLatitude(), value.getGeoPoint().getLongitude());
            case 9:
                protos.ArrayContent array = value.getArray();
                ArrayList arrayList = new ArrayList(array.getCount());
                Iterator it = array.getValues().iterator();
                while (it.hasNext()) {
                    arrayList.add(decodeValue((FirestoreValue) it.next()));
                }
                return arrayList;
            case 10:
                // Vectors arrive as a map whose value field holds an array; each element is read
                // with getDouble into a primitive array of the same length.
                List vector = ((FirestoreValue) value.getMapValue().getFields().get("value")).getArray().getValues();
                double[] components = new double[vector.size()];
                for (int i = 0; i < vector.size(); i++) {
                    components[i] = ((FirestoreValue) vector.get(i)).getDouble();
                }
                return new values.DoubleVector(components);
            case 11:
                return convertValues(value.getMapValue().getFields());
            default:
                // An unrecognised type order is reported through Assert.fail together with the
                // value's kind name.
                support.Assert.fail("Unknown value type: ".concat(OutlineHelpers.valueTypeName(value.getKind())));
                throw null;
        }
    }

    /**
     * Each field value goes through decodeValue, so nested maps and arrays are converted
     * recursively. Keys are cast to String, and insertion order is not kept.
     */
    public final HashMap convertValues(Map map) {
        HashMap converted = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            converted.put((String) entry.getKey(), decodeValue((FirestoreValue) entry.getValue()));
        }
        return converted;
    }

    /**
     * Serializes an event message into the shared buffer. Scheme and value are written as
     * zero-terminated strings, a null value writing just the terminator. Duration and id follow as
     * 8-byte big-endian longs, then the raw payload. Example: scheme "ab", null value and a 3-byte
     * payload give 2+1+1+8+8+3 = 23 bytes.
     */
    public final byte[] encode(metadata.EmsgEvent event) {
        ((ByteArrayOutputStream) this.primary).reset();
        try {
            DataOutputStream output = (DataOutputStream) this.secondary;
            output.writeBytes(event.scheme);
            output.writeByte(0);
            String eventValue = event.value;
            output.writeBytes(eventValue == null ? "" : eventValue);
            output.writeByte(0);
            output.writeLong(event.duration);
            output.writeLong(event.id);
            output.write(event.payload);
            output.flush();
            return ((ByteArrayOutputStream) this.primary).toByteArray();
        } catch (IOException e) {
            // Writes into a ByteArrayOutputStream do not raise IOException, but the stream methods
            // declare it, so it is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    /**
     * Maps a child source's window index and period into the playlist's coordinates. The index is
     * shifted by the holder's first window index, and the period gets a (holder uid, period uid)
     * pair as its uid. A non-null period whose window sequence matches no active period yields
     * null, and the dispatch methods then drop the event. A null period passes through as null.
     * Example: firstWindowIndex 3 and windowIndex 1 give 4.
     */
    public final Pair resolvePair(int windowIndex, source.PeriodId periodId) {
        playlist.SourceHolder holder = (playlist.SourceHolder) this.primary;
        if (periodId != null) {
            int i = 0;
            while (true) {
                if (i >= holder.activePeriods.size()) {
                    periodId = null;
                    break;
                }
                if (((source.PeriodId) holder.activePeriods.get(i)).windowSequence == periodId.windowSequence) {
                    Object uid = holder.uid;
                    // Only the first active period with the same window sequence is used.
                    periodId = periodId.withPeriodUid(Pair.create(uid, periodId.periodUid));
                    break;
                }
                i++;
            }
            if (periodId == null) {
                return null;
            }
        }
        return Pair.create(Integer.valueOf(windowIndex + holder.firstWindowIndex), periodId);
    }

    /**
     * Reads straight from the FlagSet's SparseBooleanArray, so a flag that was never added reads
     * false.
     */
    public final boolean isSet(int flag) {
        return ((flags.FlagSet) this.primary).flags.get(flag);
    }

    @Override
    public final void success(Serializable result) {
        ((channel.ReplySink) this.primary).success(result);
    }

    /**
     * Reports under the fixed error code sqlite_error with the given message and details map.
     */
    @Override
    public final void sqliteError(HashMap details, String message) {
        ((channel.ReplySink) this.primary).error("sqlite_error", message, details);
    }

    /**
     * Each call creates a fresh child of the scope in primary and binds the value to the variable
     * named by secondary.
     */
    @Override
    public final InterpreterScope apply(InterpreterValue value) {
        InterpreterScope scope = ((InterpreterScope) this.primary).createChild();
        scope.setVariable((String) this.secondary, value);
        return scope;
    }

    /**
     * Ignores the initialization arguments; all state this reader needs comes from the
     * constructor.
     */
    @Override
    public final void noOp(bits.TimeAdjuster timeAdjuster, extract.ExtractorSink output, ts.TrackIds trackIds) {
    }

    /**
     * Parses one table section. It returns early unless the first byte is 0 and the high bit of
     * the second is set. Otherwise it skips six more header bytes and walks 4-byte entries,
     * registering a section reader for each non-zero program whose PID has none yet.
     */
    @Override
    public final void consume(ParsableByteArray data) {
        if (data.readUnsignedByte() != 0) {
            return;
        }
        if ((data.readUnsignedByte() & 0x80) == 0) {
            return;
        }
        data.skipBytes(6);
        // Example: 20 bytes left give 5 entries; any trailing 1 to 3 bytes are ignored.
        int count = data.bytesLeft() / 4;
        for (int i = 0; i < count; i++) {
            bits.BitReader bitReader = (bits.BitReader) this.primary;
            // Copies each entry into the reused 4-byte reader and rewinds it, so the bit reads
            // below start at the entry's first bit.
            data.readBytes(bitReader.data, 0, 4);
            bitReader.setPosition(0);
            // Entry layout: a 16-bit program number, 3 skipped bits, then 13 bits. Example: bytes
            // 00 01 E1 00 give program 1 and PID 0x100 (256).
            int programNumber = ((bits.BitReader) this.primary).readBits(16);
            ((bits.BitReader) this.primary).skipBits(3);
            // Program 0 registers nothing; its 13 bits are skipped to finish the entry.
            if (programNumber == 0) {
                ((bits.BitReader) this.primary).skipBits(13);
            } else {
                int pid = ((bits.BitReader) this.primary).readBits(13);
                // A PID that already has a reader keeps it, so a repeated section neither replaces
                // readers nor raises the pending count twice.
                if (((ts.TransportStreamExtractor) this.secondary).readers.get(pid) == null) {
                    ts.TransportStreamExtractor extractor = (ts.TransportStreamExtractor) this.secondary;
                    extractor.readers.put(pid, new ts.SectionReader(new ts.ProgramMapReader(extractor, pid)));
                    ((ts.TransportStreamExtractor) this.secondary).pendingProgramMaps++;
                }
            }
        }
        ts.TransportStreamExtractor extractor = (ts.TransportStreamExtractor) this.secondary;
        // Unless the extractor's mode is 2, the reader registered under PID 0 is removed after one
        // section, so later sections there are not parsed.
        if (extractor.mode != 2) {
            extractor.readers.remove(0);
        }
    }

    @Override
    public final Object throwParseError() {
        // Always throws, carrying the message stored in primary.
        throw new com.google.gson.JsonIOException((String) this.primary);
    }

    /**
     * Every dispatch method follows this pattern. It translates the coordinates through
     * resolvePair and drops the event when that returns null. Otherwise it posts a task carrying
     * this callback and the translated pair to the event handler of the SourceList in secondary.
     */
    @Override
    public final void dispatchAction(int windowIndex, source.PeriodId periodId) {
        Pair pair = resolvePair(windowIndex, periodId);
        if (pair != null) {
            ((posting.LooperPoster) ((playlist.SourceList) this.secondary).eventHandler).post(new playlist.DrmEventTask(this, pair, 2));
        }
    }

    @Override
    public final void dispatchClose(int windowIndex, source.PeriodId periodId, source.LoadInfo loadInfo, media.MediaData mediaData) {
        // The trailing integer is what separates same-class tasks. LoadEventTask gets 0 from
        // close, 1 from open and 2 from retry. DrmEventTask gets 0 from complete, 1 from success,
        // 2 from action and 3 from start.
        Pair pair = resolvePair(windowIndex, periodId);
        if (pair != null) {
            ((posting.LooperPoster) ((playlist.SourceList) this.secondary).eventHandler).post(new playlist.LoadEventTask(this, pair, loadInfo, mediaData, 0));
        }
    }

    @Override
    public final void dispatchComplete(int windowIndex, source.PeriodId periodId) {
        Pair pair = resolvePair(windowIndex, periodId);
        if (pair != null) {
            ((posting.LooperPoster) ((playlist.SourceList) this.secondary).eventHandler).post(new playlist.DrmEventTask(this, pair, 0));
        }
    }

    @Override
    public final void dispatchEvent(int windowIndex, source.PeriodId periodId, int state) {
        // The state value travels in the task alongside the fixed code 7.
        Pair pair = resolvePair(windowIndex, periodId);
        if (pair != null) {
            ((posting.LooperPoster) ((playlist.SourceList) this.secondary).eventHandler).post(new runnables.StateEventTask(this, pair, state, 7));
        }
    }

    @Override
    public final void dispatchException(int windowIndex, source.PeriodId periodId, source.LoadInfo loadInfo, media.MediaData mediaData, IOException exception, boolean canceled) {
        // The exception and the canceled flag are forwarded unchanged inside the task.
        Pair pair = resolvePair(windowIndex, periodId);
        if (pair != null) {
            ((posting.LooperPoster) ((playlist.SourceList) this.secondary).eventHandler).post(new events.LoadErrorTask(this, pair, loadInfo, mediaData, exception, canceled, 2));
        }
    }

    @Override
    public final void dispatchOpen(int windowIndex, source.PeriodId periodId, source.LoadInfo loadInfo, media.MediaData mediaData) {
        Pair pair = resolvePair(windowIndex, periodId);
        if (pair != null) {
            ((posting.LooperPoster) ((playlist.SourceList) this.secondary).eventHandler).post(new playlist.LoadEventTask(this, pair, loadInfo, mediaData, 1));
        }
    }

    @Override
    public final void dispatchProgress(int windowIndex, source.PeriodId periodId, media.MediaData mediaData) {
        // Shares MediaDataTask with notifyResult, which passes code 0 where this passes 1.
        Pair pair = resolvePair(windowIndex, periodId);
        if (pair != null) {
            ((posting.LooperPoster) ((playlist.SourceList) this.secondary).eventHandler).post(new playlist.MediaDataTask(this, pair, mediaData, 1));
        }
    }

    @Override
    public final void dispatchRetry(int windowIndex, source.PeriodId periodId, source.LoadInfo loadInfo, media.MediaData mediaData) {
        Pair pair = resolvePair(windowIndex, periodId);
        if (pair != null) {
            ((posting.LooperPoster) ((playlist.SourceList) this.secondary).eventHandler).post(new playlist.LoadEventTask(this, pair, loadInfo, mediaData, 2));
        }
    }

    @Override
    public final void dispatchStart(int windowIndex, source.PeriodId periodId) {
        Pair pair = resolvePair(windowIndex, periodId);
        if (pair != null) {
            ((posting.LooperPoster) ((playlist.SourceList) this.secondary).eventHandler).post(new playlist.DrmEventTask(this, pair, 3));
        }
    }

    @Override
    public final void dispatchSuccess(int windowIndex, source.PeriodId periodId) {
        Pair pair = resolvePair(windowIndex, periodId);
        if (pair != null) {
            ((posting.LooperPoster) ((playlist.SourceList) this.secondary).eventHandler).post(new playlist.DrmEventTask(this, pair, 1));
        }
    }

    @Override
    public final void notifyError(int windowIndex, source.PeriodId periodId, Exception exception) {
        // The exception is posted as is with the fixed code 22, not thrown.
        Pair pair = resolvePair(windowIndex, periodId);
        if (pair != null) {
            ((posting.LooperPoster) ((playlist.SourceList) this.secondary).eventHandler).post(new dispatch.ErrorEventTask(this, pair, exception, 22));
        }
    }

    @Override
    public final void notifyResult(int windowIndex, source.PeriodId periodId, media.MediaData mediaData) {
        Pair pair = resolvePair(windowIndex, periodId);
        if (pair != null) {
            ((posting.LooperPoster) ((playlist.SourceList) this.secondary).eventHandler).post(new playlist.MediaDataTask(this, pair, mediaData, 0));
        }
    }

    /**
     * Continuation on the settings result. With settings present it starts two tasks, submitting
     * pending work through the controller and sending reports on the background worker. It returns
     * a task that finishes once both are done. Null settings log a warning and return an
     * already-completed task, so no reports are sent.
     */
    @Override
    public final task.PendingTask prepareReports(Object result) {
        settings.AppSettings appSettings = (settings.AppSettings) result;
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return values.TaskUtil.completed(null);
        }
        task.PendingTask[] pendingTasks = new task.PendingTask[2];
        crash.ReportSender sender = (crash.ReportSender) this.secondary;
        pendingTasks[0] = crash.CrashController.submitPending(sender.controller);
        crash.CrashController controller = sender.controller;
        reporting.ReportManager reportManager = controller.reportManager;
        executor.WorkerQueue worker = controller.backgroundWorkers.worker;
        // The string in primary is handed to sendReports only when sendUnsent is set; otherwise
        // null is passed.
        pendingTasks[1] = reportManager.sendReports(sender.sendUnsent ? (String) this.primary : null, worker);
        return values.TaskUtil.whenAllDone(pendingTasks);
    }

    /**
     * Builds a parcel holding the interface token, the string from secondary and a callback binder
     * wrapping the TaskCompletionSource, in that order. It then sends the parcel to the service
     * with transaction code 2.
     */
    @Override
    public final void requestSmsToken(apiclient.ClientHandle handle, Object completion) {
        String argument = (String) this.secondary;
        apiclient.BaseClient client = (sms.SmsClient) handle;
        TaskCompletionSource taskCompletion = (TaskCompletionSource) completion;
        sms.SmsService service = (sms.SmsService) client.getService();
        sms.SmsResultCallback callback = new sms.SmsResultCallback(taskCompletion, 0);
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
        parcel.writeString(argument);
        parcel.writeStrongBinder(callback);
        service.transact(parcel, 2);
    }

    /**
     * Clears the resolver's pending result and sends message 3 to the manager's handler before
     * touching the dialog. Only a dialog still showing is dismissed, so the first two steps also
     * run when it is already gone.
     */
    public final void dismissDialog() {
        connection.ErrorResolver resolver = (connection.ErrorResolver) ((connection.ResolutionRunnable) this.secondary).resolver;
        resolver.pendingResult.set(null);
        Handler handler = resolver.manager.handler;
        handler.sendMessage(handler.obtainMessage(3));
        if (((Dialog) this.primary).isShowing()) {
            ((Dialog) this.primary).dismiss();
        }
    }

    /**
     * Parses with the wrapped parser in primary. A null or empty key list in secondary returns the
     * parsed object as is. Otherwise the result of copyWithKeys (kind 3) or addKeys (any other
     * kind) with that list is returned.
     */
    @Override
    public final Object resolveUri(Uri uri, stream.SourceStream input) throws IOException {
        switch (this.kind) {
            case 3:
                manifest.KeyedManifest parsedManifest = (manifest.KeyedManifest) ((parsing.ManifestParser) this.primary).resolveUri(uri, input);
                List manifestKeys = (List) this.secondary;
                return (manifestKeys == null || manifestKeys.isEmpty()) ? parsedManifest : parsedManifest.copyWithKeys((List) this.secondary);
            default:
                offline.KeyedContent parsedContent = (offline.KeyedContent) ((common.StreamParser) this.primary).resolveUri(uri, input);
                List contentKeys = (List) this.secondary;
                return (contentKeys == null || contentKeys.isEmpty()) ? parsedContent : parsedContent.addKeys((List) this.secondary);
        }
    }

    @Override
    public final void setIndexManager(local.DocumentIndexer indexer) {
        // Must run before putDocument or writeDocuments, which assert that secondary is set.
        this.secondary = indexer;
    }

    /**
     * Removes each key from the map and collects a no-document entry at version NONE for it, then
     * gives all of them to the indexer in one update. Keys absent from the map still produce an
     * entry.
     */
    @Override
    public final void writeDocuments(ArrayList keys) {
        support.Assert.hardAssert("setIndexManager() not called", this.secondary != null);
        collection.PersistentSortedMap removed = model.DocumentMaps.EMPTY;
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            model.DocKey key = (model.DocKey) it.next();
            // remove returns the updated map rather than changing it, so the result has to replace
            // primary.
            this.primary = ((collection.PersistentSortedMap) this.primary).remove(key);
            removed = removed.insert(key, model.MutableDoc.newNoDocument(key, model.Version.NONE));
        }
        ((local.DocumentIndexer) this.secondary).updateEntries(removed);
    }

    @Override
    public final HashMap getAllDocuments(Iterable iterable) {
        // Looks up each key through getDocument, so missing keys map to invalid documents instead
        // of being left out, and repeated keys collapse into one entry.
        HashMap map = new HashMap();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            model.DocKey key = (model.DocKey) it.next();
            map.put(key, getDocument(key));
        }
        return map;
    }

    @Override
    public final void putDocument(model.MutableDoc document, model.Version readTime) {
        support.Assert.hardAssert("setIndexManager() not called", this.secondary != null);
        support.Assert.hardAssert("Cannot add document to the RemoteDocumentCache with a read time of zero", !readTime.equals(model.Version.NONE));
        collection.PersistentSortedMap documents = (collection.PersistentSortedMap) this.primary;
        model.MutableDoc documentCopy = document.mutableCopy();
        documentCopy.readTime = readTime;
        model.DocKey key = document.key;
        this.primary = documents.insert(key, documentCopy);
        ((local.DocumentIndexer) this.secondary).addCollectionParent(key.collectionPath());
    }

    @Override
    public final model.MutableDoc getDocument(model.DocKey key) {
        // Returns a mutable copy of the stored entry; an absent key gives an invalid document
        // rather than null.
        collection.PersistentSortedMap documents = (collection.PersistentSortedMap) this.primary;
        model.StoredDocument document = (model.StoredDocument) documents.get(key);
        return document != null ? ((model.MutableDoc) document).mutableCopy() : model.MutableDoc.newInvalid(key);
    }

    @Override
    public final Map getAll(String collectionGroup, model.ReadOffset offset, int limit) {
        // Collection-group reads always throw here.
        throw new UnsupportedOperationException("getAll(String, IndexOffset, int) is not supported.");
    }
}
