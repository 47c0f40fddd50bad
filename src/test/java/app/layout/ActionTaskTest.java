/*
 * ActionTask takes an integer id and a payload, and invoke performs the action that id selects on
 * that payload. These tests run each id with a hand-built payload and check its effect or return
 * value. node() links a TreeNode, its NodeState and its MeasurePass through the back references
 * the layout actions follow. PlaceChildrenAction is checked separately for which placement scope
 * it writes to.
 */
package app.layout;

import static org.junit.Assert.*;

import android.app.Application;
import android.app.job.JobScheduler;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.SavedStateHandlesModels;
import androidx.lifecycle.ViewModelStoreHolder;
import app.common.Provider;
import app.config.Configuration;
import app.context.ContextServices;
import app.datastore.FileDataStore;
import app.graphics.LayerScope;
import app.jobs.SchedulerHost;
import app.measure.PlacementScope;
import app.model.Element;
import app.nav.*;
import app.paging.*;
import app.platform.*;
import app.popup.PopupWindowHost;
import app.sqlite.*;
import app.storage.*;
import app.style.ShaderSpan;
import app.tasks.TaggedTask;
import app.textinput.*;
import app.version.VersionInfo;
import app.work.ResultHolder;
import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.util.*;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ActionTaskTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application context = RuntimeEnvironment.getApplication();

    private static Object run(int id, Object payload) {
        // Each call builds a new ActionTask, so no state carries over between calls except through
        // the payload.
        return new ActionTask(id, payload).invoke();
    }

    /**
     * Links node ↔ layoutState ↔ measurePass in both directions and sets the outer layer and place
     * order.
     */
    private static TreeNode node(NodeLayer outer, int placeOrder) {
        TreeNode node = new TreeNode();
        node.layoutState = new NodeState();
        node.layoutState.node = node;
        node.layoutState.outer = outer;
        node.layoutState.measurePass = new MeasurePass();
        node.layoutState.measurePass.layoutState = node.layoutState;
        node.layoutState.measurePass.placeOrder = placeOrder;
        return node;
    }

    @Test
    public void layoutPasses() {
        TreeNode parent = node(new NodeLayer(), 0);
        TreeNode kept = node(new NodeLayer(), 0);
        TreeNode dropped = node(new NodeLayer(), 1);
        // dropped starts placed, with usage 2 and place order 1.
        dropped.layoutState.measurePass.isPlaced = true;
        dropped.layoutState.measurePass.usage = 2;
        parent.children.content = new Object[] {kept, dropped};
        parent.children.size = 2;
        MeasurePass pass = parent.layoutState.measurePass;
        pass.inner = new NodeLayer();
        // When the inner result runs, it gives kept the parent's next place order and then
        // increments the counter.
        pass.inner.result = () -> kept.layoutState.measurePass.placeOrder = parent.layoutState.nextPlaceOrder++;
        parent.layoutState.nextPlaceOrder = 5;

        // Action 0 runs the layout pass. Although nextPlaceOrder was 5, kept gets 0, so the
        // counter restarts at 0 first. dropped is not placed again: it ends unplaced with order
        // MAX_VALUE and usage 3. The parent gets one z-order and one layer invalidation, and the
        // child actions run BEFORE_LAYOUT then AFTER_LAYOUT.
        assertSame(Unit.INSTANCE, run(0, pass));
        assertEquals(0, kept.placeOrder());
        assertEquals(Integer.MAX_VALUE, dropped.placeOrder());
        assertFalse(dropped.layoutState.measurePass.isPlaced);
        assertEquals(3, dropped.layoutState.measurePass.usage);
        assertEquals(1, parent.zOrderInvalidations);
        assertEquals(1, parent.layerInvalidations);
        assertEquals(List.of(ChildActions.BEFORE_LAYOUT, ChildActions.AFTER_LAYOUT), pass.childActions);

        parent.layoutState.constraints = 42L;
        // Action 1 measures the outer layer with the stored constraints, 42.
        run(1, parent.layoutState);
        assertEquals(Long.valueOf(42L), parent.layoutState.outer.measuredWith);
        NodeLayer child = new NodeLayer();
        child.parentLayer = new NodeLayer();
        // Action 2 invalidates a layer's parent. Run on the parent, which has no parent of its
        // own, it leaves the count at 1.
        run(2, child);
        run(2, child.parentLayer);
        assertEquals(1, child.parentLayer.layerInvalidations);
        kotlin.jvm.functions.Function1<LayerScope, Unit> block = scope -> {
            scope.setLayoutDirection(LayoutDirection.Rtl);
            return Unit.INSTANCE;
        };
        // Action 3 runs the block against the shared NodeLayer scope, after which the outline is a
        // rectangle.
        run(3, block);
        assertEquals(LayoutDirection.Rtl, NodeLayer.sharedScope.getLayoutDirection());
        assertTrue(NodeLayer.sharedScope.getOutline() instanceof Outline.Rectangle);
    }

    @Test
    public void placeChildrenActionPicksTheScope() {
        HostView host = new HostView(context);
        NodeLayer layer = new NodeLayer();
        layer.lookaheadLayer = new NodeLayer();
        TreeNode node = node(layer, 0);
        node.outermostRoot = true;
        // The node is the outermost root and its layer has no parent, so the host's scope places
        // the lookahead layer at position 7.
        new PlaceChildrenAction(node.layoutState, host, 7L).invoke();
        assertEquals(List.of(layer.lookaheadLayer), host.placementScope.placed);
        layer.parentLayer = new NodeLayer();
        layer.parentLayer.placementScope = new PlacementScope();
        // Once the parent layer has its own placement scope, position 8 goes there.
        new PlaceChildrenAction(node.layoutState, host, 8L).invoke();
        assertEquals(List.of(8L), layer.parentLayer.placementScope.positions);
        node.outermostRoot = false;
        // When the node is no longer the outermost root and the parent has no lookahead layer, the
        // host's scope is used again and now holds 7 and 9.
        new PlaceChildrenAction(node.layoutState, host, 9L).invoke();
        assertEquals(List.of(7L, 9L), host.placementScope.positions);
        layer.parentLayer.lookaheadLayer = layer.parentLayer;
        // With a lookahead layer on the parent, the parent's scope is used even though the node is
        // not the root, giving 8 and 10.
        new PlaceChildrenAction(node.layoutState, host, 10L).invoke();
        assertEquals(List.of(8L, 10L), layer.parentLayer.placementScope.positions);
    }

    @Test
    public void hostGlue() {
        ImeController ime = new ImeController();
        ime.view = new View(context);
        // Action 6 gives the view's InputMethodManager, and action 7 a BaseInputConnection on that
        // view.
        assertTrue(run(6, ime) instanceof InputMethodManager);
        InputConnectionHost input = new InputConnectionHost();
        input.view = ime.view;
        assertTrue(run(7, input) instanceof BaseInputConnection);

        ShaderSpan span = new ShaderSpan();
        span.shaderFactory = size -> "shader " + size;
        span.sizeState.value.packedValue = 9205357640488583168L;
        // With this packed size, action 8 returns null and does not call the factory.
        assertNull(run(8, span));
        // Packs 3f into the high 32 bits and 2f into the low bits; action 8 then passes that long
        // to shaderFactory.
        long size = ((long) Float.floatToIntBits(3f) << 32) | Float.floatToIntBits(2f);
        span.sizeState.value.packedValue = size;
        assertEquals("shader " + size, run(8, span));

        PopupWindowHost popup = new PopupWindowHost();
        popup.popupContentSize = 1L;
        // Action 9 gives false without parentCoordinates, true once they report true and a content
        // size is set, and false again when the size is null.
        assertEquals(false, run(9, popup));
        popup.parentCoordinates = () -> true;
        assertEquals(true, run(9, popup));
        popup.popupContentSize = null;
        assertEquals(false, run(9, popup));
    }

    @Test
    public void storage() throws Exception {
        File claimed = new File(folder.getRoot(), "a.preferences_pb");
        FileDataStore store = new FileDataStore(() -> claimed);
        // The first action 10 returns the claimed file; a second claim on the same file throws the
        // multiple-DataStores error.
        assertSame(claimed, run(10, store));
        assertTrue(assertThrows(IllegalStateException.class, () -> run(10, store)).getMessage()
                .startsWith("There are multiple DataStores active for the same file: " + claimed));

        File json = folder.newFile("prefs.json");
        Files.writeString(json.toPath(), "{\"count\": 3, \"name\": \"x\"}");
        PreferencesStore prefs = new PreferencesStore(new FileStore(json));
        prefs.values.put("old", 1);
        // Action 26 reads the JSON file and adds its entries to values, keeping "old", then
        // signals ready.
        assertSame(Unit.INSTANCE, run(26, prefs));
        assertEquals(3, prefs.values.get("count"));
        assertEquals(1, prefs.values.get("old"));
        assertTrue(prefs.ready.isSignalled());

        Files.writeString(json.toPath(), "{\"count\": ");
        PreferencesStore broken = new PreferencesStore(new FileStore(json));
        broken.values.put("old", 1);
        // On invalid JSON the map is emptied, ready is still signalled, and a warning is logged
        // under the tag "Preferences".
        run(26, broken);
        assertTrue(broken.values.isEmpty());
        assertTrue(broken.ready.isSignalled());
        assertEquals(android.util.Log.WARN, ShadowLog.getLogsForTag("Preferences").get(0).type);
        assertTrue(ShadowLog.getLogsForTag("Preferences").get(0).msg
                .startsWith("deserializeAndFillMap(): Failed to deserialize a String due to "));

        PreferencesStore missing = new PreferencesStore(new FileStore(new File(folder.getRoot(), "none.json")));
        missing.values.put("old", 1);
        // A missing file leaves the values unchanged but still signals ready.
        run(26, missing);
        assertEquals(1, missing.values.get("old"));
        assertTrue(missing.ready.isSignalled());
        // Action 25 describes a read using only the file's name.
        assertEquals("readBytes(): file = prefs.json", run(25, json));
        Ref.ObjectRef<Object> encoder = new Ref.ObjectRef<>();
        encoder.element = MediaCodecInfoBuilder.newBuilder().setName("avc").setIsEncoder(true).build();
        // Action 23 describes the MediaCodecInfo held in the ref by its name and its toString.
        assertEquals("Find avc encoder returning: encoderName = avc, encoderToString = " + encoder.element, run(23, encoder));

        DatabaseFactory factory = new DatabaseFactory();
        factory.context = context;
        factory.name = "db";
        factory.useNoBackupDirectory = true;
        // Action 19 builds a DatabaseHelper; with useNoBackupDirectory the database name is the
        // absolute path in the no-backup directory, otherwise the bare name.
        assertEquals(new File(context.getNoBackupFilesDir(), "db").getAbsolutePath(),
                ((DatabaseHelper) run(19, factory)).getDatabaseName());
        factory.useNoBackupDirectory = false;
        assertEquals("db", ((DatabaseHelper) run(19, factory)).getDatabaseName());
    }

    @Test
    public void workCancelAndDelivery() {
        Job job = JobKt.Job(null);
        ScopeOwner owner = new ScopeOwner();
        owner.scope = CoroutineScopeKt.CoroutineScope(job);
        // Action 4 cancels the owner's scope job, and action 5 clears pending.
        run(4, owner);
        assertTrue(job.isCancelled());
        PendingHolder pending = new PendingHolder();
        pending.pending = "x";
        run(5, pending);
        assertNull(pending.pending);
        NavigationState navigation = new NavigationState();
        // Action 14 adds one refresh, action 16 cancels the given job, and action 17 puts Unit
        // into the holder's channel.
        run(14, navigation);
        assertEquals(1, navigation.refreshes);
        Job other = JobKt.Job(null);
        run(16, other);
        assertTrue(other.isCancelled());
        ResultHolder holder = new ResultHolder();
        run(17, holder);
        assertSame(Unit.INSTANCE, holder.channel.value);
        List<Object> results = new ArrayList<>();
        results.add("before");
        // Action 22 calls the callback once with null, and action 18 returns the provider's value.
        run(22, (app.callbacks.Callback) results::add);
        assertEquals(Arrays.asList("before", null), results);
        assertEquals("provided", run(18, (Provider) () -> "provided"));
        SchedulerHost scheduler = new SchedulerHost();
        scheduler.context = context;
        // Action 24 returns the context's JobScheduler.
        assertTrue(run(24, scheduler) instanceof JobScheduler);
    }

    @Test
    public void helpers() {
        VersionInfo version = new VersionInfo();
        version.major = 1;
        version.minor = 2;
        version.patch = 3;
        // Action 20 computes major·2^64 + minor·2^32 + patch; for 1.2.3 that is
        // 18446744073709551616 + 8589934592 + 3 = 18446744082299486211.
        assertEquals(BigInteger.ONE.shiftLeft(64).add(BigInteger.TWO.shiftLeft(32)).add(BigInteger.valueOf(3)), run(20, version));
        // Action 21 returns an array of the same length filled with nulls.
        Object[] nulls = (Object[]) run(21, new Element[3]);
        assertEquals(3, nulls.length);
        assertNull(nulls[2]);

        PagingEventSource source = new PagingEventSource();
        EventQueue queue = new EventQueue();
        source.holder.events = queue;
        // Action 15 gives null for an empty queue and the REFRESH insert when that is the only
        // buffered event; adding an APPEND event after it makes the result null again.
        assertNull(run(15, source));
        InsertEvent refresh = new InsertEvent(LoadKind.REFRESH);
        queue.buffer.events.add(refresh);
        assertSame(refresh, run(15, source));
        queue.buffer.events.add(new InsertEvent(LoadKind.APPEND));
        assertNull(run(15, source));

        HashMap<String, Object> models = new HashMap<>();
        ViewModelStoreHolder owner = () -> models;
        // Action 11 creates a HandlesModel in the owner's map, and a second call returns the same
        // instance.
        Object model = run(11, owner);
        assertTrue(model instanceof SavedStateHandlesModels.HandlesModel);
        assertSame(model, run(11, owner));
        // Action 12 returns a RouteGraphInflater, and action 13 wraps the context in
        // ContextServices.
        assertTrue(run(12, new RouteController()) instanceof RouteGraphInflater);
        assertSame(context, ((ContextServices) run(13, context)).context);
        Configuration configuration = new Configuration() { };
        // Id 99 returns a TaggedTask with tag 2 that holds the configuration it was given.
        TaggedTask task = (TaggedTask) run(99, configuration);
        assertEquals(2, task.tag);
        assertSame(configuration, task.configuration);
    }
}
