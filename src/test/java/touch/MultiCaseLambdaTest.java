/*
 * Exercises MultiCaseLambda, one function object built from two captured values and an integer
 * kind, whose invoke(p1) does a different job for each kind. The jobs tested include registering
 * effects that dispose undoes, removing callbacks, settling futures and closing input sessions.
 * Others resolve and cache fonts, log edit commands, build navigation options and queue paging
 * requests. The rest run SQL, draw captured surfaces, walk wireframe nodes, patch overscroll edge
 * effects and deliver activity and permission results. Each call builds a fresh instance, so state
 * carries between steps only through the objects passed in. Robolectric supplies the application
 * and main looper.
 */
package touch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.inputmethod.BaseInputConnection;
import android.widget.EdgeEffect;

import accessibility.EdgeEffectWrapper;
import androidx.compose.foundation.DrawOverscrollModifier;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.*;
import app.accessibility.OverlayState;
import app.paging.LoadKind;
import capture.*;
import composable.KeyedLambda;
import dao.Statement;
import dispatch.HandlerDispatcher;
import editing.*;
import typefaces.*;
import futures.ResultCompleter;
import host.*;
import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import model.SplitNode;
import navigation.*;
import paging.*;
import permissions.PermissionState;
import platform.*;
import registry.CallbackRegistry;
import results.ActivityOutcome;
import runtime.*;
import screens.ScreenNavigator;
import setup.SdkGuard;
import sqlite.Database;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiCaseLambdaTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Captures arg0, kind and arg1 in a new instance and invokes it with p1, returning whatever
     * that kind yields.
     */
    private static Object run(Object arg0, int kind, Object arg1, Object p1) {
        return new MultiCaseLambda(arg0, kind, arg1).invoke(p1);
    }

    /**
     * Effect kinds are invoked with a fresh EffectScope and return an EffectResult whose dispose
     * undoes what the call registered.
     */
    private static EffectResult effect(Object arg0, int kind, Object arg1) {
        return (EffectResult) run(arg0, kind, arg1, new EffectScope());
    }

    /**
     * createUnsafe skips the main-thread checks of LifecycleRegistry, so observers can be added
     * and counted directly in the test.
     */
    private static LifecycleOwner owner() {
        return new LifecycleOwner() {
            final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

            @Override
            public LifecycleRegistry getLifecycle() {
                return registry;
            }
        };
    }

    @Test
    public void effectsRegisterWhatTheirDisposalsUndo() {
        int[] changes = new int[1];
        // Kind 1 registers the callbacks on the application; only the change before dispose may
        // reach them, so the count ends at 1.
        EffectResult registration = effect(app, 1, new ConfigurationCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                changes[0]++;
            }
        });
        app.onConfigurationChanged(new Configuration());
        registration.dispose();
        app.onConfigurationChanged(new Configuration());
        assertEquals(1, changes[0]);

        LifecycleOwner first = owner();
        LifecycleOwner second = owner();
        // Kind 27 adds the observer to the given lifecycle, giving a count of 1 until dispose
        // removes it.
        EffectResult observing = effect(first.getLifecycle(), 27, new LifecycleObserver() {});
        assertEquals(1, ((LifecycleRegistry) first.getLifecycle()).getObserverCount());
        observing.dispose();
        HostNavigationController host = new HostNavigationController();
        // The first kind-13 effect is never disposed, yet first is expected to end with no
        // observer, while second keeps one after its effect is disposed.
        effect(host, 13, first);
        effect(host, 13, second).dispose();
        assertEquals(0, ((LifecycleRegistry) first.getLifecycle()).getObserverCount());
        assertEquals(1, ((LifecycleRegistry) second.getLifecycle()).getObserverCount());

        ObservedState state = new ObservedState();
        ScreenNavigator navigator = new ScreenNavigator();
        // Kind 14 puts the navigator in the state while the effect lives and sets it back to null
        // on dispose.
        EffectResult shown = effect(state, 14, navigator);
        assertSame(navigator, state.value);
        shown.dispose();
        assertNull(state.value);

        PermissionState permission = new PermissionState(app, Manifest.permission.CAMERA);
        // Kind 25 stores the given launcher on the permission state and clears it on dispose.
        EffectResult launch = effect(permission, 25, "launcher");
        assertEquals("launcher", permission.launcher);
        launch.dispose();
        assertNull(permission.launcher);
    }

    @Test
    public void completionHandlersRemoveWhatTheyWereGiven() {
        boolean[] ran = new boolean[1];
        Runnable task = () -> ran[0] = true;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(task, 10);
        // Kind 28, invoked with a cancellation cause, removes the posted task from the
        // dispatcher's handler; a full second of main-looper time then shows the 10 ms post never
        // ran.
        run(new HandlerDispatcher(handler), 28, task, new CancellationException());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(ran[0]);

        CallbackRegistry registry = new CallbackRegistry();
        registry.callbacks.add("listener");
        // Kind 16 removes the given entry from the registry's callbacks; the invoke argument is
        // unused here, so null is passed.
        run(registry, 16, "listener", null);
        assertTrue(registry.callbacks.isEmpty());
    }

    @Test
    public void deferredCompletionSettlesTheFuture() {
        // The deferred is already complete with "value", so kind 17 settles the future at once.
        CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred((Object) "value");
        // Covers success (null cause), cancellation and any other failure.
        Throwable[] outcomes = {null, new CancellationException(), new IllegalStateException()};
        for (Throwable outcome : outcomes) {
            ResultCompleter completer = new ResultCompleter();
            // The delegate is taken before the call because kind 17 clears completer.future.
            ResultCompleter.Resolvable future = completer.future.delegate;
            run(completer, 17, deferred, outcome);
            assertNull(completer.future);
            // Only a CancellationException cancels the future; any non-null cause completes it
            // exceptionally, and success passes on the deferred's value.
            assertEquals(outcome instanceof CancellationException, future.isCancelled());
            assertEquals(outcome != null, future.isCompletedExceptionally());
            if (outcome == null) {
                assertEquals("value", future.getNow(null));
            }
        }
    }

    @Test
    public void textInputSessionClosesLiveConnectionsAndStopsInput() {
        TextInputHost host = new TextInputHost();
        // Kind 3 opens an InputSession for the view on the given host.
        InputSession session = (InputSession) run(new InputView(), 3, host, null);
        boolean[] closed = new boolean[1];
        InputConnectionWrapper wrapper = new InputConnectionWrapper(new BaseInputConnection(new android.view.View(app), false) {
            @Override
            public void closeConnection() {
                closed[0] = true;
            }
        });
        session.connections.add(new WeakReference<>(wrapper));
        // A cleared weak reference checks that kind 4 copes with dead entries.
        session.connections.add(new WeakReference<>(null));
        // Kind 4 closes each live connection, drops the wrapper's delegate, empties the list and
        // stops the host's input service.
        run(session, 4, host, null);
        assertTrue(closed[0]);
        assertNull(wrapper.delegate);
        assertEquals(0, session.connections.size);
        assertFalse(host.inputService.started);
    }

    @Test
    public void compositionContentIsStoredFirstAndAppliedOnceCreated() {
        CompositionWrapper wrapper = new CompositionWrapper();
        LifecycleOwner owner = owner();
        // The owner's lifecycle is moved to CREATED before content is applied.
        Lifecycle lifecycle = owner.getLifecycle();
        ((LifecycleRegistry) lifecycle).setCurrentState(Lifecycle.State.CREATED);
        ViewTreeOwners owners = new ViewTreeOwners(owner);
        kotlin.jvm.functions.Function2<Object, Object, Object> content = (a, b) -> Unit.INSTANCE;
        // The first kind-7 call only adds the owner's lifecycle to the wrapper and leaves content
        // unset; a second call sets content as a KeyedLambda with the key checked below.
        run(wrapper, 7, content, owners);
        assertSame(lifecycle, wrapper.addedLifecycle);
        assertNull(wrapper.original.content);
        run(wrapper, 7, content, owners);
        assertEquals(-2000640158, ((KeyedLambda) wrapper.original.content).key);
        // Once the wrapper is disposed, kind 7 must leave content null.
        wrapper.disposed = true;
        wrapper.original.content = null;
        run(wrapper, 7, content, owners);
        assertNull(wrapper.original.content);
    }

    @Test
    public void fontsResolveByFamilyAndOnlyCacheableResultsStay() {
        FontWeight light = new FontWeight(300);
        // Both resolver variants, for both the default family and a generic serif family, must
        // yield a LoadedTypeface holding a Typeface.
        for (int variant = 0; variant < 2; variant++) {
            for (FontFamily family : new FontFamily[] {new DefaultFontFamily(), new GenericFontFamily("serif")}) {
                Object loaded = run(new FontResolver(variant), 8, new TypefaceRequest(family, light, 1), null);
                assertTrue(((LoadedTypeface) loaded).value instanceof Typeface);
            }
        }
        try {
            // A family of any other type makes kind 8 throw IllegalStateException with this
            // message.
            run(new FontResolver(0), 8, new TypefaceRequest(new FontFamily() {}, light, 0), null);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Could not load font", expected.getMessage());
        }

        TypefaceCache cache = new TypefaceCache();
        TypefaceRequest request = new TypefaceRequest(null, light, 0);
        // Kind 9 keeps a result only when the LoadedTypeface flag is true; a false result for the
        // same request removes the cached entry, so the size goes 1 then 0.
        run(cache, 9, request, new LoadedTypeface(Typeface.DEFAULT, true));
        assertEquals(1, cache.resultCache.size());
        run(cache, 9, request, new LoadedTypeface(Typeface.DEFAULT, false));
        assertTrue(cache.resultCache.isEmpty());
    }

    @Test
    public void editCommandLogMarksTheCurrentCommandAndHidesText() {
        CommitTextCommand commit = new CommitTextCommand("secret", 1);
        // Kind 10 marks the current command (p1 is arg0) with " > " and others with three spaces;
        // text appears only as its length, 6 for "secret", and unknown types get the "Unknown
        // EditCommand:" line.
        assertEquals(" > CommitTextCommand(text.length=6, newCursorPosition=1)", run(commit, 10, null, commit));
        assertEquals("   Unknown EditCommand: {anonymous EditCommand}", run(commit, 10, null, new EditCommand() {}));
    }

    @Test
    public void navigationPopsToTheStartUnlessTheCurrentParentIsInTheGraph() {
        // Graph 1 with destination 2 as its start.
        DestinationGraph graph = new DestinationGraph(1);
        Destination start = new Destination(2);
        graph.add(start);
        OptionsBuilder inside = new OptionsBuilder();
        // The current destination's parent is the graph itself, so kind 12 leaves popUpToId at -1.
        run(graph, 12, new NavigationController(graph, start), inside);
        assertEquals(-1, inside.popUpToId);

        // Destination 4 belongs to a different graph, so kind 12 pops up to the start id 2 and
        // sets inclusive to false even though it was true.
        new DestinationGraph(3).add(start = new Destination(4));
        OptionsBuilder outside = new OptionsBuilder();
        outside.inclusive = true;
        run(graph, 12, new NavigationController(graph, start), outside);
        assertEquals(2, outside.popUpToId);
        assertFalse(outside.inclusive);
    }

    @Test
    public void pagingQueuesOneRequestPerTypeAndHonoursBlocksAndErrors() {
        RequestTracker tracker = new RequestTracker();
        PageSnapshot later = new PageSnapshot();
        // The first APPEND request is queued and returns true; a second returns false and only
        // replaces the queued request's snapshot with later.
        assertEquals(true, run(LoadKind.APPEND, 15, new PageSnapshot(), tracker));
        assertEquals(false, run(LoadKind.APPEND, 15, later, tracker));
        assertSame(later, tracker.pendingRequests.getFirst().pagingState);

        // A block state of 3 in slot 1 makes PREPEND return false, yet it is still queued, giving
        // two requests.
        tracker.blockStates[1] = 3;
        assertEquals(false, run(LoadKind.PREPEND, 15, later, tracker));
        assertEquals(2, tracker.pendingRequests.size());

        // With block state 2 and an error in slot 0, REFRESH returns true and clears that error.
        tracker.errors[0] = new RuntimeException();
        tracker.blockStates[0] = 2;
        assertEquals(true, run(LoadKind.REFRESH, 15, later, tracker));
        assertNull(tracker.errors[0]);

        // An error in slot 2 makes APPEND return false and queue nothing.
        tracker.errors[2] = new RuntimeException();
        tracker.pendingRequests.clear();
        assertEquals(false, run(LoadKind.APPEND, 15, later, tracker));
        assertTrue(tracker.pendingRequests.isEmpty());
    }

    @Test
    public void databaseStatementsRunAndQueriesAnswer() {
        List<Object> calls = new ArrayList<>();
        // The overrides record each call instead of touching a database, so the null constructor
        // argument is never used.
        Database database = new Database(null) {
            @Override
            public void execSql(String sql, Object[] args) {
                calls.add(sql + Arrays.toString(args));
            }

            @Override
            public Cursor query(Statement statement) {
                calls.add(statement);
                return null;
            }
        };
        Statement statement = new Statement("SELECT name FROM items WHERE name = ?", "pen");
        // Kind 18 runs arg0 as SQL with the arg1 array through execSql; kind 19 hands the
        // statement to query; the list keeps their order.
        run("INSERT INTO items VALUES (?)", 18, new Object[] {"pen"}, database);
        run(statement, 19, null, database);
        assertEquals(Arrays.asList("INSERT INTO items VALUES (?)[pen]", statement), calls);
    }

    @Test
    public void surfaceCaptureDrawsAcceptedSurfacesIntoTheirBounds() {
        List<Rect> drawn = new ArrayList<>();
        // The canvas records the destination rectangle of each bitmap drawn.
        Canvas canvas = new Canvas() {
            @Override
            public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
                drawn.add(dst);
            }
        };
        SurfaceView shown = new SurfaceView(app);
        SurfaceRegistry registry = new SurfaceRegistry();
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        registry.entries.add(new SurfaceRegistry.Entry(shown, new Rect(1, 2, 3, 4), bitmap));
        registry.entries.add(new SurfaceRegistry.Entry(new SurfaceView(app), new Rect(5, 6, 7, 8), bitmap));
        // Kind 20 draws an entry's bitmap into its rectangle only when the predicate accepts its
        // view, so only the first entry is drawn.
        run(registry, 20, new CaptureCanvas(canvas), (Function1<Object, Object>) view -> view == shown);
        assertEquals(Arrays.asList(new Rect(1, 2, 3, 4)), drawn);
    }

    @Test
    public void wireframeShiftMovesTheNodeAndVisitsFocusBoundsThenChildren() {
        OverlayState overlay = new OverlayState(new HostContext());
        // Offset (5, -3) moves bounds (0, 10, 20, 30) to (5, 7, 25, 27).
        overlay.scrollOffset.set(5, -3);
        SplitNode node = new SplitNode(null, "View", new Rect(0, 10, 20, 30), null, "View", false, null, 1f,
                Arrays.asList("a", "b"), null, Arrays.asList("c"), null, false, false, null);
        List<Object> visited = new ArrayList<>();
        // Kind 21 shifts the node by the scroll offset, then passes each item of the first list
        // and then of the second to the callback, giving a, b, c.
        run(overlay, 21, (Function1<Object, Object>) visited::add, node);
        assertEquals(new Rect(5, 7, 25, 27), node.bounds);
        assertEquals(Arrays.asList("a", "b", "c"), visited);
    }

    /** The shape of Compose's overscroll effect: edge fields. */
    static class Edges {
        /**
         * The patch finds edges by field name, as the invoke("leftEffect") calls show, so these
         * names must match.
         */
        EdgeEffect leftEffect;
        EdgeEffect topEffect;
        EdgeEffect rightEffect;
        EdgeEffect bottomEffect;
    }

    @Test
    public void overscrollPatchWrapsEachPresentEdgeOnce() {
        Edges edges = new Edges();
        EdgeEffect left = edges.leftEffect = new EdgeEffect(app);
        // The two-argument form patches the named EdgeEffect field of edges, wrapping it with the
        // application as context.
        MultiCaseLambda patch = new MultiCaseLambda(app, edges);
        patch.invoke("leftEffect");
        EdgeEffect wrapped = edges.leftEffect;
        assertSame(left, ((EdgeEffectWrapper) wrapped).delegate);
        // Repeating leftEffect keeps the existing wrapper; the null topEffect stays null.
        patch.invoke("leftEffect");
        patch.invoke("topEffect");
        assertSame(wrapped, edges.leftEffect);
        assertNull(edges.topEffect);
        // Kind 22 returns true for a plain modifier element; for a DrawOverscrollModifier it wraps
        // all four edges of the effect held there, even with null as arg0.
        assertEquals(true, run(edges, 22, app, new modifier.ModifierElement()));
        Edges four = new Edges();
        four.leftEffect = four.topEffect = four.rightEffect = four.bottomEffect = new EdgeEffect(app);
        assertEquals(true, run(null, 22, app, new DrawOverscrollModifier(four)));
        for (EdgeEffect e : new EdgeEffect[] {four.leftEffect, four.topEffect, four.rightEffect, four.bottomEffect}) {
            assertTrue(e instanceof EdgeEffectWrapper);
        }
    }

    @Test
    public void activityAndPermissionResultsReachTheirOwners() {
        ResultFragment fragment = new ResultFragment();
        Intent data = new Intent("done");
        // Result code -1 (Activity.RESULT_OK) passes the data to the fragment's callback manager
        // and initialises SdkGuard; code 0 with an activity as arg1 finishes that activity.
        run(fragment, 24, null, new ActivityOutcome(-1, data));
        assertSame(data, fragment.callbackManager().data);
        assertTrue(SdkGuard.initialized);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        run(fragment, 24, activity, new ActivityOutcome(0, null));
        assertTrue(activity.isFinishing());

        PermissionState permission = new PermissionState(app, Manifest.permission.CAMERA);
        List<Object> seen = new ArrayList<>();
        Function1<Boolean, Object> callback = active -> seen.add(active + "/" + permission.statusState.value);
        // Kind 26 calls back with the flag and the current status; the status reads false before
        // the grant and true after, so it is refreshed before each callback.
        run(permission, 26, callback, true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        run(permission, 26, callback, false);
        assertEquals(Arrays.asList("true/false", "false/true"), seen);
    }
}
