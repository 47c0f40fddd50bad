/*
 * Exercises DispatchLambda, one callable that takes up to three objects and an integer tag and
 * picks its behaviour from the tag. Each test builds the collaborators a tag needs, calls invoke
 * through run, then checks the returned value or the side effect on those collaborators. The tags
 * cover list and pager providers (1, 2), a bring-into-view rectangle (3), link clicks (4),
 * editable actions (5), sheet hide and expand (6, 7), a lookahead placement pass (8), a layered
 * draw (9) and listener removal (10). A three-argument constructor handles a finished screenshot.
 * Only the screenshot test touches static state, ScreenshotHub, and it removes its listener in a
 * finally block.
 */
package app.compose;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import app.ui.lambda.ComposeLambda0;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import material.SheetController;
import material.SheetValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import screenshot.ScreenshotStats;
import bringintoview.BringIntoViewResponderNode;
import bringintoview.ContentInViewNode;
import bringintoview.LayoutCoordinates;
import bringintoview.Rect;
import composeplatform.AbstractComposeView;
import composeplatform.AndroidUriHandler;
import composeplatform.AttachStateListener;
import composeplatform.DelegatingKeyboardController;
import composeplatform.PoolingContainer;
import composeplatform.PoolingContainerDisposer;
import layoutnode.AlignmentLineChildActions;
import layoutnode.DrawCanvas;
import layoutnode.GraphicsLayer;
import layoutnode.LayoutNode;
import layoutnode.LayoutNodeChildren;
import layoutnode.LookaheadDelegate;
import layoutnode.LookaheadPassDelegate;
import layoutnode.NodeCoordinator;
import lazylistitems.LazyItemScope;
import lazylistitems.LazyListIntervalContent;
import lazylistitems.LazyListItemProvider;
import lazylistitems.LazyListState;
import pager.PageContent;
import pager.PagerIntervalContent;
import screenhub.DrawingTarget;
import screenhub.Screenshot;
import screenhub.ScreenshotHub;
import screenhub.ScreenshotListener;
import screenhub.ScreenshotTask;

import kotlin.ranges.IntRange;

@RunWith(RobolectricTestRunner.class)
public class DispatchLambdaTest {
    /**
     * Builds a new DispatchLambda for each call and hands back whatever invoke returns; callers
     * cast it to the type the tag produces.
     */
    private static Object run(Object first, Object second, Object third, int tag) {
        return new DispatchLambda(first, second, third, tag).invoke();
    }

    /**
     * A State that always yields the given value, so tags that read states see known inputs.
     */
    private static <T> State<T> state(T value) {
        return () -> value;
    }

    @Test
    public void lazyListAndPagerProvidersTakeTheStatesValues() {
        LazyListState listState = new LazyListState();
        IntRange range = new IntRange(10, 40);
        // Tag 1 reads the nearest range from the scroll position, so the provider's key index map
        // must carry this range next to the content from the first state.
        listState.scrollPosition.nearestRange = state(range);
        LazyListIntervalContent content = new LazyListIntervalContent();
        LazyListItemProvider provider = (LazyListItemProvider) run(state(content), listState, new LazyItemScope(), 1);
        assertEquals(asList(range, content), asList(provider.keyIndexMap.range, provider.keyIndexMap.content));
        PageContent page = (a, b, c, d) -> Unit.INSTANCE;
        // Tag 2 takes page content from the first state and the page count from the Function0,
        // here 5; the second state is an identity function.
        PagerIntervalContent pager = (PagerIntervalContent) run(state(page), state((kotlin.jvm.functions.Function1<Object, Object>) i -> i), (Function0<Object>) () -> 5, 2);
        assertEquals(asList(page, 5), asList(pager.pageContent, pager.pageCount));
    }

    @Test
    public void linkClicksOpenUrlsAndThePrimaryEditableActionShowsTheKeyboard() {
        Application app = RuntimeEnvironment.getApplication();
        AndroidUriHandler uris = new AndroidUriHandler(app);
        // Tag 4 with a Url link opens it through the uri handler, which Robolectric sees as a
        // started activity whose data string is the URL.
        run(null, new AnnotatedString.Range<>(new LinkAnnotation.Url("https://example.org/a", null, null), 0, 0), uris, 4);
        assertEquals("https://example.org/a", shadowOf(app).getNextStartedActivity().getDataString());
        // A Clickable link is not opened, so no activity is started.
        run(null, new AnnotatedString.Range<>(new LinkAnnotation.Clickable("tag", null, null), 0, 0), uris, 4);
        assertNull(shadowOf(app).getNextStartedActivity());

        int[] ran = {0};
        Function0<Unit> action = () -> {
            ran[0]++;
            return Unit.INSTANCE;
        };
        DelegatingKeyboardController keyboard = new DelegatingKeyboardController();
        // Tag 5 runs the action and returns true for any role, but it shows the keyboard only for
        // "PrimaryEditable".
        assertEquals(true, run(action, "Editable", keyboard, 5));
        assertFalse(keyboard.shown);
        assertEquals(true, run(action, "PrimaryEditable", keyboard, 5));
        assertTrue(keyboard.shown);
        // The action ran once per call, both times.
        assertEquals(2, ran[0]);
    }

    @Test
    public void sheetActionsRunOnlyWhenTheSheetConfirmsTheTarget() {
        // The unconfined dispatcher runs launched coroutines at once on this thread, so each
        // assertion sees the finished sheet state without waiting.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        List<SheetValue> allowed = new ArrayList<>();
        // The sheet accepts only targets in allowed; it starts empty, so every move is refused at
        // first.
        SheetController sheet = new SheetController(allowed::contains);
        List<String> dismissed = new ArrayList<>();
        Function0<Unit> onDismiss = () -> {
            dismissed.add("dismissed");
            return Unit.INSTANCE;
        };
        sheet.currentValue = SheetValue.Expanded;
        // ComposeLambda0 with tag 9 returns true even though the move to PartiallyExpanded is
        // refused here.
        assertEquals(true, new ComposeLambda0(sheet, 9, scope).invoke());
        // Tag 6 tries to hide the sheet; Hidden is not allowed, so the state stays Expanded and
        // onDismiss is not called.
        run(sheet, scope, onDismiss, 6);
        assertSame(SheetValue.Expanded, sheet.currentValue);

        allowed.add(SheetValue.PartiallyExpanded);
        new ComposeLambda0(sheet, 9, scope).invoke();
        assertSame(SheetValue.PartiallyExpanded, sheet.currentValue);
        // Tag 7 returns true, but Expanded is not allowed yet, so the sheet stays partially
        // expanded.
        assertEquals(true, run(sheet, scope, sheet, 7));
        assertSame(SheetValue.PartiallyExpanded, sheet.currentValue);
        allowed.add(SheetValue.Expanded);
        run(sheet, scope, sheet, 7);
        assertSame(SheetValue.Expanded, sheet.currentValue);
        // Expanding never calls the dismiss callback.
        assertTrue(dismissed.isEmpty());
        allowed.add(SheetValue.Hidden);
        // With Hidden allowed, tag 6 hides the sheet and calls onDismiss exactly once.
        run(sheet, scope, onDismiss, 6);
        assertSame(SheetValue.Hidden, sheet.currentValue);
        assertEquals(asList("dismissed"), dismissed);
    }

    @Test
    public void parentRectPlaceChildrenAndCoordinatorDraw() {
        BringIntoViewResponderNode node = new BringIntoViewResponderNode();
        ContentInViewNode viewport = new ContentInViewNode();
        node.responder = viewport;
        LayoutCoordinates child = new LayoutCoordinates();
        // The packed position has 150f in its low 32 bits and zero above, an offset of 150 on the
        // axis the vertical cases adjust.
        child.positionInParent = (long) Float.floatToRawIntBits(150f);
        Function0<Rect> bounds = () -> new Rect(0f, 0f, 10f, 10f);
        // Tag 3 throws IllegalStateException while the viewport size is still unset.
        assertThrows(IllegalStateException.class, () -> run(node, child, bounds, 3));
        // 100 in both halves of the packed size makes a 100 by 100 viewport.
        viewport.viewportSize = 100L << 32 | 100;
        Rect rect = (Rect) run(node, child, bounds, 3);
        // The bounds moved by 150 span 150 to 160, below the viewport, and come back as 90 to 100,
        // ending flush with its bottom edge.
        assertEquals(asList(0f, 90f, 10f, 100f), asList(rect.left, rect.top, rect.right, rect.bottom));
        rect = (Rect) run(node, child, (Function0<Rect>) () -> new Rect(-30f, -300f, -20f, -100f), 3);
        assertEquals(asList(-30f, -100f, -20f, 100f), asList(rect.left, rect.top, rect.right, rect.bottom));
        rect = (Rect) run(node, child, (Function0<Rect>) () -> new Rect(0f, -200f, 10f, 0f), 3);
        assertEquals(-50f, rect.top, 0f);
        viewport.horizontal = true;
        // With a horizontal viewport the vertical offset is kept as is, so the top is 0 + 150.
        assertEquals(150f, ((Rect) run(node, child, bounds, 3)).top, 0f);

        // The lookahead pass: a child left at Int.MAX_VALUE after placing is marked not placed.
        LayoutNode placed = new LayoutNode(), skipped = new LayoutNode(), parent = new LayoutNode();
        // The parent's child vector is filled by hand: the content array plus its size, 2.
        parent.children.content = new Object[] {placed, skipped};
        parent.children.size = 2;
        LookaheadPassDelegate delegate = new LookaheadPassDelegate();
        delegate.layoutDelegate.node = parent;
        LayoutNodeChildren owner = new LayoutNodeChildren();
        for (LayoutNode c : asList(placed, skipped)) {
            // Both children start with place order 1 and their own lookahead data, so tag 8 has
            // something to reset.
            c.layoutDelegate.lookaheadPass = new LayoutNode.Pass();
            c.layoutDelegate.lookaheadPass.placeOrder = 1;
            c.nodes.outerCoordinator.lookahead = new LayoutNode.Lookahead();
            owner.children.items.add(c);
        }
        delegate.inner.lookahead = new LayoutNode.Lookahead();
        // The inner coordinator is placing for alignment; the flags list records what a child sees
        // while the layout runs.
        delegate.inner.lookahead.placingForAlignment = true;
        List<Boolean> flags = new ArrayList<>();
        LookaheadDelegate lookahead = new LookaheadDelegate();
        // Stands in for the layout: only placed gets a fresh order from the delegate's counter,
        // and the skipped child's flag is read mid-layout.
        lookahead.result = () -> {
            placed.layoutDelegate.lookaheadPass.placeOrder = delegate.layoutDelegate.nextPlaceOrder++;
            flags.add(skipped.nodes.outerCoordinator.lookahead.placingForAlignment);
        };
        run(delegate, lookahead, owner, 8);
        // Tag 8 notifies children before and after the layout, in that order.
        assertEquals(asList(AlignmentLineChildActions.BEFORE_LAYOUT, AlignmentLineChildActions.AFTER_LAYOUT), delegate.actions);
        // The skipped child was placing for alignment during the layout and is cleared afterwards.
        assertEquals(asList(true), flags);
        assertFalse(skipped.nodes.outerCoordinator.lookahead.placingForAlignment);
        assertTrue(placed.layoutDelegate.lookaheadPass.placed);
        assertFalse(skipped.layoutDelegate.lookaheadPass.placed);

        NodeCoordinator coordinator = new NodeCoordinator();
        GraphicsLayer layer = new GraphicsLayer();
        run(coordinator, new DrawCanvas() { }, layer, 9);
        // Tag 9 records the draw with the given layer as its second element.
        assertSame(layer, coordinator.draws.get(0)[1]);
    }

    @Test
    public void composeViewListenersAreRemoved() {
        // A set-up activity lets setContentView attach the view, so attach listeners would fire.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AbstractComposeView view = new AbstractComposeView(activity);
        int[] attached = {0};
        AttachStateListener listener = new AttachStateListener() {
            @Override
            public void onViewAttachedToWindow(android.view.View v) {
                attached[0]++;
            }
        };
        view.addOnAttachStateChangeListener(listener);
        PoolingContainerDisposer pooling = new PoolingContainerDisposer();
        PoolingContainer.listenerHolder(view).listeners.add(pooling);
        // Tag 10 removes the attach listener and the pooling disposer from the view.
        run(view, listener, pooling, 10);
        activity.setContentView(view);
        // Attaching after removal never reaches the listener.
        assertEquals(0, attached[0]);
        assertTrue(PoolingContainer.listenerHolder(view).listeners.isEmpty());
    }

    @Test
    public void screenshotDoneClearsTheRecorderAndTellsListenersOnlyWhenAsked() {
        ScreenshotTask.Recorder recorder = new ScreenshotTask.Recorder();
        recorder.target = new DrawingTarget();
        recorder.b = "frame";
        // The task starts with notifyListeners false, so finishing must not tell listeners.
        ScreenshotTask host = new ScreenshotTask(recorder, false);
        Screenshot shot = new Screenshot(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // The lambda reads the ref's element when invoked, so clearing it later changes what a
        // later call sees.
        Ref.ObjectRef<Object> ref = new Ref.ObjectRef<>();
        ref.element = shot;
        ScreenshotStats stats = new ScreenshotStats(1f, 2f, 3f, 4f, 5f, 1, 0, 0f);
        List<Object> told = new ArrayList<>();
        ScreenshotListener listener = (screenshot, s) -> told.add(asList(screenshot, s));
        // The hub's listener list is static and shared, so the finally block removes this listener
        // for other tests.
        ScreenshotHub.listeners.add(listener);
        try {
            ScreenshotHub.state.capturing = true;
            // Finishing clears the capturing flag and the recorder's frame, and tells no listener
            // while notifyListeners is false.
            new DispatchLambda(host, ref, stats).invoke();
            assertFalse(ScreenshotHub.state.capturing);
            assertNull(recorder.b);
            assertTrue(told.isEmpty());
            host.notifyListeners = true;
            new DispatchLambda(host, ref, stats).invoke();
            // With notifyListeners true, each listener gets the screenshot together with its
            // stats.
            assertEquals(asList(asList(shot, stats)), told);
            ref.element = null;
            // A null screenshot is not passed on, so the count stays 1.
            new DispatchLambda(host, ref, stats).invoke();
            assertEquals(1, told.size());
        } finally {
            ScreenshotHub.listeners.remove(listener);
        }
    }
}
