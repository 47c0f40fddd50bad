/*
 * Robolectric tests that drive a single DispatchLambda class, whose integer kind picks the
 * behaviour, along with a few standalone filters, matchers and a bitmap releaser. Each test builds
 * real Android views, surfaces or serialization descriptors and passes them through the run helper
 * as a payload and an argument. It then checks either the returned value or what happened to the
 * payload. Some checks depend on call order: the surface scanner is run before and after layout
 * and after release, and a kind 0 releaser empties a cache that a kind 1 releaser has just drawn
 * into.
 */
package app.render;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.Application;
import android.graphics.*;
import android.view.*;
import app.accessibility.OverlayState;
import app.core.Colors;
import capture.SurfaceRegistry;
import descriptors.NamedDescriptor;
import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;
import java.util.*;
import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import model.BoundsInfo;
import model.SplitNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import road.ProfileAction;
import road.RoadConfig;

@RunWith(RobolectricTestRunner.class)
public class RenderTest {
    /**
     * Robolectric's application context, used to construct every view in these tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A new DispatchLambda is built on every call, so only the payload object can carry state from
     * one call to the next. The kind is fixed at construction and the argument goes to invoke.
     */
    private static Object run(int kind, Object payload, Object argument) {
        return new DispatchLambda(kind, payload).invoke(argument);
    }

    /**
     * Every SplitNode field except the last is fixed here, so two nodes built by this helper
     * differ only in their target.
     */
    private static SplitNode node(Object target) {
        return new SplitNode(null, "V", new Rect(), null, "V", false, null, 1f, null, null, null, null, false, false, target);
    }

    @Test
    public void surfaceFiltersAndMatchersPickByVisibilityConnectionAndIdentity() {
        // A view that was never attached or laid out: the visible filter rejects it and the hidden
        // filter accepts it.
        SurfaceView detached = new SurfaceView(app);
        assertFalse(VisibleSurfaceFilter.INSTANCE.invoke(detached));
        assertTrue(HiddenSurfaceFilter.INSTANCE.invoke(detached));
        assertTrue(UnconnectedFilter.INSTANCE.invoke(new PointerEventBatch(false)));
        assertFalse(UnconnectedFilter.INSTANCE.invoke(new PointerEventBatch(true)));

        // Only a valid surface of positive size is collected.
        Surface surface = new Surface(new SurfaceTexture(false));
        // The dynamic proxy answers every SurfaceHolder call with the same Surface, which lets the
        // test release that surface itself without a real window.
        SurfaceHolder holder = (SurfaceHolder) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SurfaceHolder.class}, (p, m, a) -> surface);
        SurfaceView sized = new SurfaceView(app) {
            @Override
            public SurfaceHolder getHolder() {
                return holder;
            }
        };
        SurfaceScanner scanner = new SurfaceScanner();
        // Three scans of one view: before layout at zero size, after a 10x10 layout, and after the
        // surface is released. Only one region may come out of all three.
        run(0, scanner, sized);
        sized.layout(0, 0, 10, 10);
        run(0, scanner, sized);
        surface.release();
        run(0, scanner, sized);
        assertEquals(asList(sized), scanner.getRegions());

        // Kind 1 returns true when the payload is the same view the registry entry holds, and
        // false for any other view.
        assertEquals(asList(true, false), asList(run(1, detached, new SurfaceRegistry.Entry(detached, null, null)),
                run(1, sized, new SurfaceRegistry.Entry(detached, null, null))));
        View view = new View(app);
        // The matcher compares the view with whatever the weak reference or provider still holds,
        // so a cleared reference gives false.
        assertTrue(new ViewMatcher(view, 0).invoke(new ViewEntry(new WeakReference<>(view))));
        assertFalse(new ViewMatcher(view, 1).invoke(new ViewEntry(new WeakReference<>(null))));
        ViewProvider provider = new ViewProvider(view);
        assertTrue(new ViewMatcher(view, 2).invoke(provider));
        // After release the provider no longer holds its view, so the same matcher now fails.
        provider.release();
        assertFalse(new ViewMatcher(view, 3).invoke(provider));
    }

    @Test
    public void bitmapReleaserRendersTheProvidersAndReleasesEverything() {
        // A one-element array, because the anonymous View can only capture an effectively final
        // local and still needs to count its draw calls.
        int[] drawn = {0};
        RenderCache cache = new RenderCache(4, 4);
        ViewProvider provider = new ViewProvider(new View(app) {
            @Override
            public void draw(Canvas canvas) {
                drawn[0]++;
            }
        });
        cache.getProviders().add(provider);
        // Kind 1 draws each provider's view into the 4x4 cache bitmap once and returns true on
        // success.
        assertEquals(true, new BitmapReleaser(cache, 1).invoke());
        assertEquals(1, drawn[0]);
        // The bitmap is read before kind 0 runs, because kind 0 nulls the cache field and the
        // recycled state could not be checked afterwards.
        Bitmap bitmap = cache.getBitmap();
        new BitmapReleaser(cache, 0).invoke();
        assertNull(provider.view());
        assertTrue(cache.getProviders().isEmpty());
        assertTrue(bitmap.isRecycled());
        assertNull(cache.getBitmap());
        assertTrue(cache.getReleased());
        // A draw that throws OutOfMemoryError makes kind 1 return false instead of letting the
        // error escape the test.
        cache.getProviders().add(new ViewProvider(new View(app) {
            @Override
            public void draw(Canvas canvas) {
                throw new OutOfMemoryError();
            }
        }));
        assertEquals(false, new BitmapReleaser(cache, 1).invoke());
    }

    @Test
    public void boundsShiftByTheOverlayScrollOffsetAndStatsMatchTargets() {
        OverlayState overlay = new OverlayState(new host.HostContext());
        overlay.scrollOffset.set(5, 7);
        BoundsInfo bounds = new BoundsInfo(1, Colors.EMPTY, 0, new Rect(0, 0, 10, 10), null, null, false);
        // Kind 3 moves the bounds in place by the scroll offset: (0,0,10,10) shifted by (5,7)
        // gives (5,7,15,17).
        run(3, overlay, bounds);
        assertEquals(new Rect(5, 7, 15, 17), bounds.bounds);
        Object target = new Object();
        // Kind 4 is true only when both nodes carry the same target instance; an equal-looking
        // fresh Object does not match.
        assertEquals(true, run(4, node(target), node(target)));
        assertEquals(false, run(4, node(new Object()), node(target)));
    }

    @Test
    public void mapFilterAndStringHelpers() {
        RoadConfig road = new RoadConfig(asList("way"), asList("poi"), "url", null, "road");
        ProfileAction action = new ProfileAction();
        // Kind 5 accepts an action id that appears in either list of the config ("way" or "poi")
        // and rejects "other".
        for (String id : asList("way", "poi", "other")) {
            action.id = id;
            assertEquals(!id.equals("other"), run(5, road, action));
        }
        // Given a null payload and an event that is not a ProfileAction, kind 5 returns false
        // instead of throwing.
        assertEquals(false, run(5, null, new channels.ChannelEvent()));
        // An empty map used only as a self-reference marker inside entries.
        Map<Object, Object> map = new kotlin.collections.AbstractMap<Object, Object>() {
            public Set<Map.Entry<Object, Object>> getEntries() {
                return Collections.emptySet();
            }
        };
        // Kind 7 formats an entry as key=value, and writes "(this Map)" wherever the key or the
        // value is the payload map itself.
        assertEquals("(this Map)=v", run(7, map, new AbstractMap.SimpleEntry<Object, Object>(map, "v")));
        assertEquals("k=(this Map)", run(7, map, new AbstractMap.SimpleEntry<Object, Object>("k", map)));
        // Kind 9 cuts a substring by an inclusive range: indices 1 to 3 of "hello" give "ell".
        assertEquals("ell", run(9, "hello", new kotlin.ranges.IntRange(1, 3)));
    }

    interface Shape {
    }

    /**
     * Builds a class descriptor named "D" with no type parameters, whose builder block is handed
     * to run with the given kind and serializer. The block's result must be Unit.
     */
    private static SerialDescriptor build(int kind, Object serializer) {
        return SerialDescriptorsKt.buildClassSerialDescriptor("D", new SerialDescriptor[0], b -> (Unit) run(kind, serializer, b));
    }

    @Test
    public void serializationDescriptorsNameTheirElements() {
        // A non-empty list of real annotation instances, used only to check that they are passed
        // through unchanged.
        List<Annotation> annotations = asList(Deprecated.class.getAnnotations());
        // Kind 12 adds a "type" element of kotlin.String and a second element named
        // Polymorphic<Shape>, and keeps the serializer's annotations.
        SerialDescriptor poly = build(12, new polymorphism.OpenTypeSerializer(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Shape.class), annotations));
        assertEquals(asList("type", "kotlin.String", "kotlinx.serialization.Polymorphic<Shape>"),
                asList(poly.getElementName(0), poly.getElementDescriptor(0).getSerialName(), poly.getElementDescriptor(1).getSerialName()));
        assertEquals(annotations, poly.getAnnotations());
        assertEquals(annotations, build(14, new serializers.SingletonSerializer(annotations)).getAnnotations());
        // Kind 16 names the triple's elements "first", "second" and so on, and each element takes
        // its serializer's descriptor, so the second is kotlin.Int.
        SerialDescriptor triple = build(16, new serializers.TripletSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE,
                StringSerializer.INSTANCE));
        assertEquals(asList("first", "second", "kotlin.Int"),
                asList(triple.getElementName(0), triple.getElementName(1), triple.getElementDescriptor(1).getSerialName()));

        NamedDescriptor[] elements = {new NamedDescriptor(StringSerializer.INSTANCE.getDescriptor())};
        // Kind 15 renders the element at the given index as its name, a colon, and the serial name
        // of its descriptor.
        assertEquals("name: kotlin.String", run(15, new serializers.SerializerDescriptor(new String[] {"name"}, elements), 0));
        // Kind 17 hands back the serializer it was given, whatever list is passed.
        assertSame(IntSerializer.INSTANCE, run(17, IntSerializer.INSTANCE, Collections.emptyList()));
    }
}
