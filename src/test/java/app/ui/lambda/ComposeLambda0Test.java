/*
 * Robolectric tests for ComposeLambda0, a no-argument lambda built from a payload, an integer kind
 * and a receiver, whose invoke runs the branch that the kind selects. The tests cover lazy list
 * and grid item providers, text field values and transforms, magnifier placement, snackbar queues,
 * composition internals, semantics gathering, placement, rulers, host view glue, accessibility
 * scroll events and storage and loader helpers. Each test builds the smallest object graph a
 * branch reads, often by setting public fields directly. It then checks the return value or the
 * change made to the payload or the receiver.
 */
package app.ui.lambda;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.text.AnnotatedString;
import app.layout.TreeNode;
import app.measure.PlacementScope;
import app.platform.HostView;
import geometry.Point;
import input.*;
import java.io.File;
import java.util.*;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import material.*;
import modifier.ModifierNode;
import node.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import platform.*;
import runtime.*;
import selection.FieldSelectionManager;
import semantics.SemanticsConfig;
import textinput.*;
import trackers.*;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

import kotlin.ranges.IntRange;

@RunWith(RobolectricTestRunner.class)
public class ComposeLambda0Test {
    /**
     * The payload comes first and the receiver last; a new lambda is built on every call.
     */
    private static Object run(Object payload, int kind, Object receiver) {
        return new ComposeLambda0(payload, kind, receiver).invoke();
    }

    /**
     * Referential equality, so a distinct but equal value still counts as a write, and assertSame
     * can tell whether a branch replaced the state.
     */
    private static <T> MutableState<T> state(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.referentialEqualityPolicy());
    }

    /**
     * Packs two floats into one long so that results can be compared with Point.packed.
     */
    private static long at(float x, float y) {
        return components.Components.packOffset(x, y);
    }

    /** A semantics node applying one property; "M..." merges, "C..." clears. */
    private static final class Sem extends ModifierNode implements SemanticsSource {
        final String property;

        Sem(String property) {
            this.property = property;
            // Takes the same kind value the delegating node gets below; the semantics walk in kind
            // 16 visits nodes carrying it.
            kindSet = 8;
        }

        public boolean mergesDescendants() {
            return property.startsWith("M");
        }

        public boolean clearsDescendants() {
            return property.startsWith("C");
        }

        public void applySemantics(SemanticsConfig config) {
            // Each property is stored as a key, so the key order of the config records the order
            // of the walk.
            config.properties.put(property, true);
        }
    }

    @Test
    public void lazyItemProvidersTakeTheNearestRangeAndFloatsAreStored() {
        lazylist.ListState list = new lazylist.ListState();
        IntRange range = new IntRange(0, 29);
        list.scrollPosition.nearestRange = state(range);
        lazylist.ListContent content = new lazylist.ListContent();
        // Kind 2 builds a list provider whose key index map holds the nearest range and the
        // content taken from the two states; kind 3 does the same for a grid.
        lazylist.ListItemsProvider provider = (lazylist.ListItemsProvider) run(list, 2, state(content));
        assertSame(range, provider.keyIndexMap.range);
        assertSame(content, provider.keyIndexMap.content);
        lazygrid.GridState grid = new lazygrid.GridState();
        grid.gridScrollPosition.gridNearestRange = state(range);
        assertSame(range, ((lazygrid.GridItemsProvider) run(grid, 3, state(new lazygrid.GridContent()))).keyIndexMap.range);

        FloatValueHolder holder = new FloatValueHolder();
        // Kind 0 stores the double held in the state into the holder as the float 2.5.
        run(holder, 0, state(2.5));
        assertEquals(2.5f, holder.getValue(), 0f);
    }

    @Test
    public void textFieldsWriteOnlyChangesRebuildTransformedTextAndHandTheImeAction() {
        // Both values share the packed pair 1 and 2. A value differing only in its text is not
        // written, while one whose last argument changes from null to 1 replaces the state.
        FieldValue first = new FieldValue("a", 1L << 32 | 2, null);
        MutableState<Object> field = state(first);
        run(new FieldValue("b", 1L << 32 | 2, null), 5, field);
        assertSame(first, field.getValue());
        FieldValue composing = new FieldValue("a", 1L << 32 | 2, 1L);
        run(composing, 5, field);
        assertSame(composing, field.getValue());

        AnnotatedString cached = new AnnotatedString("x", Collections.emptyList());
        AnnotatedTextSource source = new AnnotatedTextSource(new AnnotatedString("a", Collections.emptyList()));
        source.cached = cached;
        // With no transforms registered, kind 6 returns the existing cache. After two transforms
        // are added, the next call rebuilds from "a", applies them in order to get "a b c", and
        // stores that as the new cache.
        assertSame(cached, run(source, 6, null));
        for (String part : asList(" b", " c")) {
            source.transforms.add(scope -> {
                scope.builder.builder.append(part);
                return Unit.INSTANCE;
            });
        }
        assertEquals("a b c", ((AnnotatedString) run(source, 6, null)).getText());
        assertEquals("a b c", source.cached.getText());

        FieldState state = new FieldState();
        List<Object> codes = new ArrayList<>();
        state.onImeAction = code -> {
            codes.add(((ImeActionCode) code).value);
            return Unit.INSTANCE;
        };
        // Kind 7 passes the config's action code 6 to onImeAction and returns true.
        assertEquals(true, run(state, 7, new ImeConfig(6)));
        assertEquals(asList(6), codes);
    }

    @Test
    public void magnifierCentreIsClampedIntoTheDraggedHandlesLine() {
        FieldSelectionManager manager = new FieldSelectionManager();
        manager.fieldState = new FieldState();
        manager.fieldState.layoutDelegate = new FieldState.LayoutDelegate("hello world");
        List<Object> offsets = new ArrayList<>();
        // One line, from 120 left to 10 right (reversed), 20 to 40 down.
        float[] edges = {120f, 10f, 20f, 40f};
        List<String> names = asList("lineLeft", "lineRight", "lineTop", "lineBottom");
        FieldState.TextLayout layout = (FieldState.TextLayout) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {FieldState.TextLayout.class}, (p, m, a) -> {
                    if (m.getName().equals("lineForOffset")) {
                        offsets.add(a[0]);
                        return 0;
                    }
                    return edges[names.indexOf(m.getName())];
                });
        manager.fieldState.layoutResult = new FieldState.LayoutResult() {
            public long translateIntoLayout(long position) {
                return position;
            }

            public FieldState.TextLayout layout() {
                return layout;
            }
        };
        manager.draggingHandle = state(HandleKind.SelectionEnd);
        manager.value = new FieldValue("hello world", 3L << 32 | 7, null);
        manager.offsetMapping = offset -> offset + 100;
        MutableState<Object> size = state(new unit.PixelSize(100L << 32 | 50));
        manager.dragPosition = new Point(at(5f, 0f));
        // The dragged x of 5 is clamped into the line's span 10..120 to give 10, and y is the
        // line's middle, (20 + 40) / 2 = 30. The only offset asked for is 11, the length of the
        // layout text.
        assertEquals(at(10f, 30f), ((Point) run(manager, 8, size)).packed);
        assertEquals(asList(11), offsets);
        // 180 lies 60 beyond the line's end, more than half of the width 100: no position.
        manager.dragPosition = new Point(at(180f, 0f));
        assertEquals(at(Float.NaN, Float.NaN), ((Point) run(manager, 8, size)).packed);
    }

    @Test
    public void snackbarDisposalAndRuntimeInternals() {
        QueuedMessage current = new QueuedMessage("current"), old = new QueuedMessage("old");
        MessageQueueState queue = new MessageQueueState();
        queue.current = current;
        // The queue holds current once and old twice.
        queue.entries.addAll(asList(current, old, old));
        RecomposeHandleImpl scope = new RecomposeHandleImpl();
        scope.owner = new RecomposeHandleImpl.Owner();
        queue.scope = scope;
        // Disposing the message that is still current removes nothing. Disposing old drops both
        // copies, leaves only current, and invalidates the queue's recompose scope once.
        run(current, 10, queue);
        assertEquals(3, queue.entries.size());
        run(old, 10, queue);
        assertEquals(asList(current), queue.entries);
        assertEquals(asList(scope), scope.owner.invalidated);

        source.ValueSource locals = new source.ValueSource();
        locals.values.put(layout.LocalKeys.DEFAULT_KEY, "local");
        Ref.ObjectRef<Object> ref = new Ref.ObjectRef<>();
        // Kind 1 copies the value stored under the default key into ref.
        run(ref, 1, locals);
        assertEquals("local", ref.element);
        CompositionCore composition = new CompositionCore();
        composition.pending.add(() -> ref.element = "drained");
        // Kind 11 runs the composition's pending actions, which is how ref becomes "drained".
        run(composition, 11, new PendingReference());
        assertEquals("drained", ref.element);

        // 40 elements fill several metadata groups; removals leave deleted slots to skip.
        MutableScatterSet<Object> set = new MutableScatterSet<>(0);
        for (int i = 0; i < 40; i++) {
            set.add(i);
        }
        set.remove(17);
        ValueTrackerImpl tracker = new ValueTrackerImpl();
        // Kind 12 walks the raw element and metadata arrays and tracks each live element: 40 added
        // minus 17 gives 39.
        run(new collection.MutableFlatSet(set.elements, set.metadata), 12, tracker);
        assertEquals(39, new HashSet<>(tracker.tracked).size());
        assertFalse(tracker.tracked.contains(17));
    }

    @Test
    public void layoutPassesRectSemanticsPlacementAndRulers() {
        layout.Coordinates coordinates = new layout.Coordinates();
        coordinates.size = 10L << 32 | 20;
        // Kind 4 returns null until the coordinates are attached, and after that a rect from the
        // origin to the 10x20 size.
        assertNull(run(null, 4, coordinates));
        coordinates.attached = true;
        assertEquals(new androidx.compose.ui.geometry.Rect(0f, 0f, 10f, 20f), run(null, 4, coordinates));

        // Tail to head: a merging node keeps what was gathered, a clearing one starts afresh.
        TreeNode tree = new TreeNode();
        Sem tail = new Sem("tail"), merging = new Sem("Merging");
        DelegatingNode delegating = new DelegatingNode();
        delegating.kindSet = delegating.childKindSet = 8;
        delegating.delegate = new Sem("delegate");
        tail.parent = merging;
        merging.parent = delegating;
        tree.chain.tail = tail;
        tree.chain.head = delegating;
        SemanticsConfig config = new SemanticsConfig();
        Ref.ObjectRef<Object> ref = new Ref.ObjectRef<>();
        ref.element = config;
        run(tree, 16, ref);
        assertTrue(config.isMerging);
        assertEquals(asList("tail", "Merging", "delegate"), new ArrayList<>(config.properties.keySet()));
        // Clearing has no parent, so the walk ends there, and ref then holds a config with
        // Clearing alone.
        tail.parent = new Sem("Clearing");
        run(tree, 16, ref);
        assertEquals(Collections.singleton("Clearing"), ((SemanticsConfig) ref.element).properties.keySet());

        PlacementTarget target = new PlacementTarget();
        PlacementTarget.Coordinator coordinator = target.outerCoordinator();
        coordinator.offset = 1L << 32 | 1;
        LookaheadPart lookahead = new LookaheadPart();
        lookahead.placementScope = new PlacementScope();
        coordinator.lookahead = lookahead;
        PlacementDelegate delegate = new PlacementDelegate();
        delegate.position = 10L << 32 | 20;
        delegate.layerBlock = layer -> Unit.INSTANCE;
        delegate.layer = "layer";
        // Kind 17 places the coordinator at its offset plus the position: (1,1) + (10,20) gives
        // (11,21), with the layer. The lookahead's placement scope receives the coordinator.
        run(target, 17, delegate);
        assertSame(coordinator, lookahead.placementScope.coordinates);
        assertEquals(asList(11L << 32 | 21, "layer"), asList(coordinator.placedAt, coordinator.placedLayer));
        // Without a layer or a lookahead, kind 17 falls back to the layout node's owner; it throws
        // when there is none, and with a HostView owner it uses that host's scope and keeps the
        // layer block.
        delegate.layer = null;
        coordinator.lookahead = null;
        target.layoutNode = new TreeNode();
        assertThrows(IllegalStateException.class, () -> run(target, 17, delegate));
        HostView host = new HostView(RuntimeEnvironment.getApplication());
        target.layoutNode.owner = host;
        run(target, 17, delegate);
        assertSame(coordinator, host.placementScope.coordinates);
        assertSame(delegate.layerBlock, coordinator.placedBlock);

        RulerOwner owner = new RulerOwner();
        List<RulerScope> scopes = new ArrayList<>();
        owner.result.rulers = scopes::add;
        // Kind 18 hands a ruler scope tied to the lookahead to the result's rulers callback.
        run(owner, 18, lookahead);
        assertSame(lookahead, scopes.get(0).lookahead);
    }

    @Test
    public void hostViewGlueHandlesKeysHoldersAndAccessibilityScrolls() {
        HostView host = new HostView(RuntimeEnvironment.getApplication());
        host.setFocusableInTouchMode(true);
        host.layout(0, 0, 10, 10);
        host.requestFocus();
        host.setOnKeyListener((v, code, event) -> code == KeyEvent.KEYCODE_ENTER);
        // The host is laid out and focused first, and kind 19 reports true because its key
        // listener consumes ENTER.
        assertEquals(true, run(host, 19, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));

        AndroidViewHolder holder = new AndroidViewHolder(host.getContext());
        Object node = new Object();
        host.androidViewsHandler.addView(holder);
        host.androidViewsHandler.layoutNodeToHolder.put(node, holder);
        host.androidViewsHandler.holderToLayoutNode.put(holder, node);
        holder.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        // Kind 20 removes the holder from the handler's children and its maps, and sets
        // accessibility importance back to auto.
        run(host, 20, holder);
        assertEquals(0, host.androidViewsHandler.getChildCount());
        assertTrue(host.androidViewsHandler.layoutNodeToHolder.isEmpty());
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, holder.getImportantForAccessibility());

        float[] scroll = {25f};
        ScrollObservation observation = new ScrollObservation(5);
        observation.horizontalRange = new ScrollAxisRange(() -> scroll[0], () -> 100f, false);
        observation.lastHorizontal = 10f;
        AccessibilityBridge bridge = new AccessibilityBridge(host);
        bridge.nodes.put(5, new AccessibilityBridge.NodeEntry(node, new Rect(1, 2, 3, 4)));
        bridge.focusedId = 5;
        bridge.focusedInfo = new AccessibilityBridge.FocusedInfo(AccessibilityNodeInfo.obtain());
        // Run twice with the scroll at 25 against a last value of 10: the focused bounds come from
        // the node entry, the range is stored under id 5, and the subtree is reported once.
        run(observation, 21, bridge);
        run(observation, 21, bridge);
        Rect bounds = new Rect();
        bridge.focusedInfo.info.getBoundsInScreen(bounds);
        assertEquals(new Rect(1, 2, 3, 4), bounds);
        assertSame(observation.horizontalRange, bridge.horizontalRanges.get(5));
        assertEquals(asList(node), bridge.changedSubtrees);
    }

    @Test
    public void storageWorkDeliveryAndLoaderKinds() {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        // Kind 22 resolves the preferences file as datastore/<name>.preferences_pb under the app's
        // files directory.
        assertEquals(new File(dir, "datastore/settings.preferences_pb"),
                run(RuntimeEnvironment.getApplication(), 22, new prefs.PreferencesSpec("settings")));
        TrackerHandle handle = new TrackerHandle();
        TrackerListener first = new TrackerListener() { }, second = new TrackerListener() { };
        handle.tracker.listeners.addAll(asList(first, second));
        // Dropping first, even twice, leaves tracking on while second is still registered;
        // dropping second as well turns tracking off.
        run(handle, 25, first);
        run(handle, 25, first);
        assertTrue(handle.tracker.tracking);
        run(handle, 25, second);
        assertFalse(handle.tracker.tracking);

        List<Object> delivered = new ArrayList<>();
        // Kind 24 hands the message to the receiver once.
        run(new dispatch.Dispatcher((delivery.Receiver) delivered::add), 24, new messages.Message());
        assertEquals(1, delivered.size());
        loader.LoaderCore core = new loader.LoaderCore();
        // The request's work throws OutOfMemoryError, yet kind 29 records one run and the error
        // does not reach the test.
        run(core, 29, new request.LoadRequest(() -> {
            throw new OutOfMemoryError();
        }));
        assertEquals(1, core.ran.size());
    }
}
