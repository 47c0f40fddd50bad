/*
 * Tests drawing helpers against a ContentDrawScope built as a dynamic proxy that records each call
 * in calls. PainterNode is checked for colour-then-brush order, alpha, and outline caching keyed
 * on shape and direction. ModifierLambda and SingletonLambda are checked as draw, placement,
 * semantics and wrapper lambdas. Last, a loop collector runs against a hand-driven frame clock
 * that suspends until the test sends a frame.
 */
package app.compose;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.*;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.semantics.*;
import androidx.compose.ui.unit.LayoutDirection;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.GlobalScope;
import org.junit.Test;
import animation.Animatable;
import animation.IntOffset;
import animation.LazyLayoutItemAnimation;

public class DrawHelpersTest {
    /** The draw calls made on the scope, with the alpha of each rectangle. */
    private final List<Object> calls = new ArrayList<>();

    /**
     * Makes a JDK dynamic proxy implementing only the given interface, with every call sent to
     * handler.
     */
    private <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type}, handler));
    }

    /** A 0 x 0, left-to-right scope that records what is drawn on it. */
    private ContentDrawScope scope() {
        // Size getters return 0, layout direction is left-to-right, and any other getter, such as
        // density or alpha, returns 1f.
        return proxy(ContentDrawScope.class, (p, method, args) -> {
            String name = method.getName();
            if (name.startsWith("getSize")) {
                return 0L;
            } else if (name.equals("getLayoutDirection")) {
                return LayoutDirection.Ltr;
            } else if (name.startsWith("get")) {
                return 1f;
            }
            // A drawRect contributes its fourth argument, the alpha in DrawScope's drawRect
            // signatures; every other call adds its method name, and null serves as the void
            // result.
            calls.add(name.startsWith("drawRect") ? args[3] : name);
            return null;
        });
    }

    @Test
    public void painterNodeFillsColourThenBrushBehindTheContentAndCachesOutlines() throws Exception {
        PainterNode node = new PainterNode();
        node.setShape(RectangleShapeKt.getRectangleShape());
        // Color is an inline class, so SolidColor's constructor as Java sees it takes the colour's
        // long plus a Kotlin default-constructor marker, here null.
        node.setBrush(SolidColor.class.getConstructor(long.class, DefaultConstructorMarker.class)
                .newInstance(ColorKt.Color(0xffff0000), null));
        ContentDrawScope scope = scope();
        node.draw(scope);
        // Colour, then the brush at full alpha unless its creator lowers it, then the content.
        assertEquals(asList(1f, 1f, "drawContent"), calls);

        // This shape equals only itself, hashes to 0, and answers any other call, such as
        // createOutline, with a 4 by 4 rectangle outline.
        Shape shape = proxy(Shape.class, (p, method, args) -> method.getName().equals("equals") ? p == args[0]
                : method.getName().equals("hashCode") ? 0 : new Outline.Rectangle(new Rect(0f, 0f, 4f, 4f)));
        node.setShape(shape);
        Ref.ObjectRef<Outline> outline = new Ref.ObjectRef<>();
        // Tag 0 stores the node's outline for the scope in the ref.
        new DispatchLambda(outline, node, scope, 0).invoke();
        assertTrue(outline.element instanceof Outline.Rectangle);
        // Same size, direction and shape as the last draw: the cached outline is drawn.
        node.setLastLayoutDirection(LayoutDirection.Ltr);
        node.setLastShape(shape);
        node.setLastOutline(outline.element);
        // Alpha 0.5 lowers only the brush rectangle, so the colour fill stays at 1f.
        node.setAlpha(0.5f);
        calls.clear();
        node.draw(scope);
        assertEquals(asList(1f, 0.5f, "drawContent"), calls);
        assertSame(outline.element, node.getLastOutline());
        // Changed reads drop the cached outline and shape, so the next draw makes them again.
        node.onObservedReadsChanged();
        assertNull(node.getLastOutline());
        assertNull(node.getLastShape());
    }

    @Test
    public void modifierAndSingletonLambdasDrawPlaceAndWrap() {
        ContentDrawScope scope = scope();
        // A supplied 1.7 is drawn at alpha 1f, while 0.25f passes through unchanged.
        new ModifierLambda(0L, () -> 1.7).invoke(scope);
        new ModifierLambda(0L, () -> 0.25f).invoke(scope);
        SingletonLambda.Companion.getDrawContent().invoke(scope);
        assertEquals(asList(1f, 0.25f, "drawContent"), calls);

        int[] invalidated = {0};
        LazyLayoutItemAnimation animation = new LazyLayoutItemAnimation(() -> {
            invalidated[0]++;
            return Unit.INSTANCE;
        });
        // The packed offsets hold x in the high 32 bits and y in the low ones: (10, 20) plus (2,
        // 3) gives a placement delta of (12, 23), and the animation is invalidated once.
        new ModifierLambda(animation, 2L << 32 | 3).invoke(new Animatable(new IntOffset(10L << 32 | 20)));
        assertEquals(12L << 32 | 23, animation.placementDelta);
        assertEquals(1, invalidated[0]);

        Map<Object, Object> properties = new HashMap<>();
        SemanticsPropertyReceiver semantics = new SemanticsPropertyReceiver() {
            @Override
            public <T> void set(SemanticsPropertyKey<T> key, T value) {
                properties.put(key, value);
            }
        };
        // The semantics lambda marks the progress bar range as indeterminate.
        SingletonLambda.Companion.getSetSemantics().invoke(semantics);
        assertSame(ProgressBarRangeInfo.Companion.getIndeterminate(), properties.get(SemanticsProperties.INSTANCE.getProgressBarRangeInfo()));
        assertEquals(7, ((IntWrapper) SingletonLambda.Companion.getCreateIntWrapper().invoke(7)).value);
    }

    /** A frame clock whose frames the test sends. */
    private static final class Frames extends AbstractCoroutineContextElement implements MonotonicFrameClock {
        /**
         * The last frame callback and the coroutine waiting on it; frame must not be called before
         * withFrameNanos has stored both.
         */
        Function1<? super Long, ?> onFrame;
        Continuation<Object> waiting;

        Frames() {
            // Registering under MonotonicFrameClock.Key lets code that looks up the clock in its
            // coroutine context find this one.
            super(MonotonicFrameClock.Key);
        }

        @SuppressWarnings("unchecked")
        public <R> Object withFrameNanos(Function1<? super Long, ? extends R> onFrame, Continuation<? super R> c) {
            this.onFrame = onFrame;
            waiting = (Continuation<Object>) c;
            // Returning COROUTINE_SUSPENDED suspends the caller until frame resumes it with the
            // callback's result.
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }

        void frame(long nanos) {
            waiting.resumeWith(onFrame.invoke(nanos));
        }
    }

    private static Object loop(ComposeHost host, Frames clock) {
        // GlobalScope serves as the receiver; the continuation's context is the test clock, and
        // its empty resumeWith drops the loop's final result.
        return new LoopCollector(host).invoke(GlobalScope.INSTANCE, new Continuation<Unit>() {
            public CoroutineContext getContext() {
                return clock;
            }

            public void resumeWith(Object value) {
            }
        });
    }

    /**
     * The timeout fails the test if the loop spins instead of suspending.
     */
    @Test(timeout = 10_000)
    public void magnifierLoopUpdatesTheContentOncePerFrame() {
        ComposeHost host = new ComposeHost();
        ContentUpdaterImpl updater = new ContentUpdaterImpl();
        host.contentUpdater = updater;
        Frames clock = new Frames();
        // The loop suspends on its first frame wait before any update.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), loop(host, clock));
        assertEquals(0, updater.updates);
        clock.frame(16_000_000L);
        clock.frame(32_000_000L);
        // Each frame runs exactly one content update: two frames, two updates.
        assertEquals(2, updater.updates);
        // With no updater and no signal channel, the loop waits for frames instead of spinning.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), loop(new ComposeHost(), new Frames()));
    }
}
