package app.compose;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import androidx.compose.runtime.State;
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

@RunWith(RobolectricTestRunner.class)
public class DispatchLambdaTest {
    private static Object run(Object first, Object second, Object third, int tag) {
        return new DispatchLambda(first, second, third, tag).invoke();
    }

    private static <T> State<T> state(T value) {
        return () -> value;
    }

    @Test
    public void lazyListAndPagerProvidersTakeTheStatesValues() {
        H.G_2 listState = new H.G_2();
        Vd.d_2 range = new Vd.d_2(10, 40, 1);
        listState.d.e = state(range);
        H.j_2 content = new H.j_2();
        H.o_2 provider = (H.o_2) run(state(content), listState, new H.d_2(), 1);
        assertEquals(asList(range, content), asList(provider.keyIndexMap.range, provider.keyIndexMap.content));
        Qd.g_2 page = (a, b, c, d) -> Unit.INSTANCE;
        K.z_2 pager = (K.z_2) run(state(page), state((kotlin.jvm.functions.Function1<Object, Object>) i -> i), (Function0<Object>) () -> 5, 2);
        assertEquals(asList(page, 5), asList(pager.pageContent, pager.pageCount));
    }

    @Test
    public void linkClicksOpenUrlsAndThePrimaryEditableActionShowsTheKeyboard() {
        Application app = RuntimeEnvironment.getApplication();
        J0.p0_2 uris = new J0.p0_2(app);
        run(null, new Q0.d_2(new Q0.k_2("https://example.org/a")), uris, 4);
        assertEquals("https://example.org/a", shadowOf(app).getNextStartedActivity().getDataString());
        run(null, new Q0.d_2(new Q0.j_2("tag")), uris, 4);
        assertNull(shadowOf(app).getNextStartedActivity());

        int[] ran = {0};
        Function0<Unit> action = () -> {
            ran[0]++;
            return Unit.INSTANCE;
        };
        J0.B0_2 keyboard = new J0.B0_2();
        assertEquals(true, run(action, "Editable", keyboard, 5));
        assertFalse(keyboard.shown);
        assertEquals(true, run(action, "PrimaryEditable", keyboard, 5));
        assertTrue(keyboard.shown);
        assertEquals(2, ran[0]);
    }

    @Test
    public void sheetActionsRunOnlyWhenTheSheetConfirmsTheTarget() {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        List<SheetValue> allowed = new ArrayList<>();
        SheetController sheet = new SheetController(allowed::contains);
        List<String> dismissed = new ArrayList<>();
        Function0<Unit> onDismiss = () -> {
            dismissed.add("dismissed");
            return Unit.INSTANCE;
        };
        sheet.currentValue = SheetValue.Expanded;
        assertEquals(true, new ComposeLambda0(sheet, 9, scope).invoke());
        run(sheet, scope, onDismiss, 6);
        assertSame(SheetValue.Expanded, sheet.currentValue);

        allowed.add(SheetValue.PartiallyExpanded);
        new ComposeLambda0(sheet, 9, scope).invoke();
        assertSame(SheetValue.PartiallyExpanded, sheet.currentValue);
        assertEquals(true, run(sheet, scope, sheet, 7));
        assertSame(SheetValue.PartiallyExpanded, sheet.currentValue);
        allowed.add(SheetValue.Expanded);
        run(sheet, scope, sheet, 7);
        assertSame(SheetValue.Expanded, sheet.currentValue);
        assertTrue(dismissed.isEmpty());
        allowed.add(SheetValue.Hidden);
        run(sheet, scope, onDismiss, 6);
        assertSame(SheetValue.Hidden, sheet.currentValue);
        assertEquals(asList("dismissed"), dismissed);
    }

    @Test
    public void parentRectPlaceChildrenAndCoordinatorDraw() {
        L.k_2 node = new L.k_2();
        D.n_2 viewport = new D.n_2();
        node.Y = viewport;
        G0.w_2 child = new G0.w_2();
        child.positionInParent = (long) Float.floatToRawIntBits(150f);
        Function0<r0.d_2> bounds = () -> new r0.d_2(0f, 0f, 10f, 10f);
        assertThrows(IllegalStateException.class, () -> run(node, child, bounds, 3));
        viewport.n0 = 100L << 32 | 100;
        r0.d_2 rect = (r0.d_2) run(node, child, bounds, 3);
        assertEquals(asList(0f, 90f, 10f, 100f), asList(rect.a, rect.b, rect.c, rect.d));
        rect = (r0.d_2) run(node, child, (Function0<r0.d_2>) () -> new r0.d_2(-30f, -300f, -20f, -100f), 3);
        assertEquals(asList(-30f, -100f, -20f, 100f), asList(rect.a, rect.b, rect.c, rect.d));
        rect = (r0.d_2) run(node, child, (Function0<r0.d_2>) () -> new r0.d_2(0f, -200f, 10f, 0f), 3);
        assertEquals(-50f, rect.b, 0f);
        viewport.horizontal = true;
        assertEquals(150f, ((r0.d_2) run(node, child, bounds, 3)).b, 0f);

        // The lookahead pass: a child left at Int.MAX_VALUE after placing is marked not placed.
        I0.G_2 placed = new I0.G_2(), skipped = new I0.G_2(), parent = new I0.G_2();
        parent.children.a = new Object[] {placed, skipped};
        parent.children.c = 2;
        I0.L_2 delegate = new I0.L_2();
        delegate.r0.a = parent;
        I0.P_2 owner = new I0.P_2();
        for (I0.G_2 c : asList(placed, skipped)) {
            c.n0.s = new I0.G_2.Pass();
            c.n0.s.h = 1;
            c.m0.c.E0 = new I0.G_2.Lookahead();
            owner.a.items.add(c);
        }
        delegate.inner.E0 = new I0.G_2.Lookahead();
        delegate.inner.E0.h = true;
        List<Boolean> flags = new ArrayList<>();
        I0.U lookahead = new I0.U();
        lookahead.result = () -> {
            placed.n0.s.h = delegate.r0.j++;
            flags.add(skipped.m0.c.E0.h);
        };
        run(delegate, lookahead, owner, 8);
        assertEquals(asList(I0.e_2.h, I0.e_2.i), delegate.actions);
        assertEquals(asList(true), flags);
        assertFalse(skipped.m0.c.E0.h);
        assertTrue(placed.n0.s.placed);
        assertFalse(skipped.n0.s.placed);

        I0.i0_2 coordinator = new I0.i0_2();
        v0.c_2 layer = new v0.c_2();
        run(coordinator, new s0.t_2() { }, layer, 9);
        assertSame(layer, coordinator.draws.get(0)[1]);
    }

    @Test
    public void composeViewListenersAreRemoved() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        J0.a_2 view = new J0.a_2(activity);
        int[] attached = {0};
        n.f_2 listener = new n.f_2() {
            @Override
            public void onViewAttachedToWindow(android.view.View v) {
                attached[0]++;
            }
        };
        view.addOnAttachStateChangeListener(listener);
        J0.m1_2 pooling = new J0.m1_2();
        Ye.f_2.B(view).a.add(pooling);
        run(view, listener, pooling, 10);
        activity.setContentView(view);
        assertEquals(0, attached[0]);
        assertTrue(Ye.f_2.B(view).a.isEmpty());
    }

    @Test
    public void screenshotDoneClearsTheRecorderAndTellsListenersOnlyWhenAsked() {
        Q5.i_2.Recorder recorder = new Q5.i_2.Recorder();
        recorder.a = new Y4.c_2();
        recorder.b = "frame";
        Q5.i_2 host = new Q5.i_2(recorder, false);
        S5.a_2 shot = new S5.a_2(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        Ref.ObjectRef<Object> ref = new Ref.ObjectRef<>();
        ref.element = shot;
        ScreenshotStats stats = new ScreenshotStats(1f, 2f, 3f, 4f, 5f, 1, 0, 0f);
        List<Object> told = new ArrayList<>();
        K5.a_2 listener = (screenshot, s) -> told.add(asList(screenshot, s));
        K5.c_2.g.add(listener);
        try {
            K5.c_2.c.j = true;
            new DispatchLambda(host, ref, stats).invoke();
            assertFalse(K5.c_2.c.j);
            assertNull(recorder.b);
            assertTrue(told.isEmpty());
            host.o = true;
            new DispatchLambda(host, ref, stats).invoke();
            assertEquals(asList(asList(shot, stats)), told);
            ref.element = null;
            new DispatchLambda(host, ref, stats).invoke();
            assertEquals(1, told.size());
        } finally {
            K5.c_2.g.remove(listener);
        }
    }
}
