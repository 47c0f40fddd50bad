/*
 * Robolectric tests for WireframeRegistry's extraction, together with the static helpers that
 * HandlerCaptureTest also imports. layOut measures a root exactly, lays it out at the origin and
 * draws it once. capture then extracts the root at scale 1, with the clip equal to the bounds.
 * shapes and shapeOf read the recorded BoundsInfo lists, and details reads the class-info cache.
 * The nested view classes stand for an app subclass of a platform layout, a group with no handler,
 * a view with known drawing, and a chart whose draw can throw. setUp gives each test a context
 * with a fixed package name, an empty class-info cache and a fresh shared canvas.
 */
package app.accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.Chart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.bridge.BridgeRegistry;
import app.bridgeimpl.BridgeInterfaceImpl;
import app.wireframe.ViewClassInfo;
import app.core.DisplayUtil;
import model.BoundsInfo;
import model.ShadowSpec;
import model.SplitNode;

@RunWith(RobolectricTestRunner.class)
public class WireframeRegistryTest {
    /** An app's own layout class, known to no handler but LinearLayout's. */
    public static class AppLayout extends LinearLayout {
        public AppLayout(Context context) {
            super(context);
        }
    }

    /** An app's own group that no handler covers. */
    public static class AppGroup extends ViewGroup {
        public AppGroup(Context context) {
            super(context);
        }

        /**
         * Children are never positioned. The tests only capture this group empty or as a 20 px
         * row.
         */
        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
        }
    }

    /** Clears, then draws a rect half outside the view, a circle path and a red pixel. */
    public static class Painted extends View {
        final Path circle = new Path();

        public Painted(Context context) {
            super(context);
            // The circle's bounds are 35 to 65 across and 15 to 45 down. The tests depend on these
            // numbers for clipping and scaling.
            circle.addCircle(50, 30, 15, Path.Direction.CW);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The tests expect three shapes from this draw, so this clearing fill records none.
            canvas.drawColor(Color.GREEN, PorterDuff.Mode.CLEAR);
            Paint paint = new Paint();
            paint.setColor(Color.BLUE);
            // The rect starts 20 px left of the view, so capture trims it to 0..10 x 0..10.
            canvas.drawRect(-20, 0, 10, 10, paint);
            canvas.drawPath(circle, paint);
            // This is a one-pixel red bitmap at x = 60. It is the only red in the drawing.
            canvas.drawBitmap(pixels(Color.RED, 1, 1).getBitmap(), 60, 0, null);
        }
    }

    /** A chart that is no bar chart: draws a rect, or throws once it has when told to. */
    public static class PieChart extends Chart {
        boolean fail;

        public PieChart(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Paint paint = new Paint();
            paint.setColor(Color.BLUE);
            canvas.drawRect(0, 0, 10, 10, paint);
            // The throw comes after the rect is drawn, so a shape is already on the shared canvas
            // when the exception escapes.
            if (fail) throw new IllegalStateException();
        }
    }

    private Context context;

    @Before
    public void setUp() {
        // Every view built in these tests sees this package name through its context.
        context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "app.accessibility.debug";
            }
        };
        WireframeRegistry.classInfoCache.clear();
        renewCanvas();
    }

    /** Legacy graphics forget every canvas after a test: the rasterizer's shared one gets a fresh handle. */
    static void renewCanvas() {
        // This replaces the shared canvas's native handle field with a newly made raster handle,
        // so the shared canvas stays usable across tests.
        ReflectionHelpers.setField(DrawableRasterizer.sharedCanvas, "mNativeCanvasWrapper", ReflectionHelpers.callStaticMethod(
            Canvas.class, "nInitRaster", ReflectionHelpers.ClassParameter.from(long.class, 0L)));
    }

    /** Legacy graphics draw no pixels, but keep those set in a bitmap. */
    static BitmapDrawable pixels(int color, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Filling every pixel keeps the color visible to the capture, even though the legacy
        // canvas itself draws nothing.
        bitmap.eraseColor(color);
        BitmapDrawable drawable = new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), bitmap) {
            @Override
            public void draw(Canvas canvas) { // into its bounds, where the legacy one draws at the origin
                // Passing a null source rect scales the whole bitmap into the current bounds.
                canvas.drawBitmap(getBitmap(), null, getBounds(), getPaint());
            }
        };
        drawable.setAlpha(255); // a legacy paint starts transparent
        return drawable;
    }

    /**
     * The draw into a throwaway bitmap is needed. A view that was laid out but never drawn records
     * no shapes, as the undrawn case below shows.
     */
    static void layOut(View root, int width, int height) {
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        root.draw(new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)));
    }

    static SplitNode capture(View root, int width, int height) {
        layOut(root, width, height);
        Rect rect = new Rect(0, 0, width, height);
        // The bounds and the clip are equal but separate Rect objects.
        return WireframeRegistry.instance.extract(root, rect, new Rect(rect), 1f, 1f);
    }

    /**
     * Focus shapes come first, then foreground shapes. A null list just adds nothing.
     */
    static List<BoundsInfo> shapes(SplitNode node) {
        ArrayList<BoundsInfo> all = new ArrayList<>();
        if (node.focusBounds != null) all.addAll(node.focusBounds);
        if (node.foreground != null) all.addAll(node.foreground);
        return all;
    }

    /**
     * Returns the first shape whose colors array holds the exact ARGB value, searching in the
     * order shapes gives. Returns null if none matches.
     */
    static BoundsInfo shapeOf(SplitNode node, int color) {
        for (BoundsInfo shape : shapes(node)) {
            for (int c : shape.colors.colors) {
                if (c == color) return shape;
            }
        }
        return null;
    }

    /** The class details recorded for a view class that only a broader handler covers. */
    static ViewClassInfo details(Class<?> viewClass) {
        // The cache is keyed by the class's full name, so only classes captured since setUp can be
        // found.
        return (ViewClassInfo) WireframeRegistry.classInfoCache.get(viewClass.getName());
    }

    private View add(LinearLayout root, View child, int height) {
        // Each row fills the width and takes the given height, so rows stack in the order they are
        // added.
        root.addView(child, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return child;
    }

    @Test
    public void extractPicksHandlersInOrderAndRecordsClassDetails() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Rows run from the top: TableRow 0 to 20, plain 20 to 50, AppLayout 50 to 70, AppGroup 70
        // to 90, ViewAnimator 90 to 110, RecyclerView 110 to 130.
        add(root, new TableRow(context), 20);
        View plain = add(root, new View(context), 30);
        plain.setBackground(pixels(Color.RED, 1, 1));
        plain.setElevation(5 * DisplayUtil.density);
        add(root, new AppLayout(context), 20);
        add(root, new AppGroup(context), 20);
        add(root, new ViewAnimator(context), 20);
        RecyclerView list = (RecyclerView) add(root, new RecyclerView(context), 20);
        list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
                Paint paint = new Paint();
                paint.setColor(Color.CYAN);
                canvas.drawRect(0, 0, 200, 2, paint);
            }

            @Override
            public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
                Paint paint = new Paint();
                paint.setColor(Color.MAGENTA);
                canvas.drawRect(0, 18, 200, 20, paint);
            }
        });
        // The GONE view is the seventh child. Only six child nodes are expected.
        add(root, new View(context), 20).setVisibility(View.GONE);

        SplitNode node = capture(root, 200, 200);

        assertEquals(new Rect(0, 0, 200, 200), node.bounds);
        // The hidden child gets no node.
        assertEquals(6, node.splitChildren.size());
        SplitNode plainNode = (SplitNode) node.splitChildren.get(1);
        // The plain view sits under the 20 px TableRow, so it spans 20 to 50.
        assertEquals(new Rect(0, 20, 200, 50), plainNode.bounds);
        BoundsInfo background = (BoundsInfo) plainNode.focusBounds.get(0);
        assertEquals(new Rect(0, 20, 200, 50), background.bounds);
        assertEquals(Color.RED, background.colors.colors[0]);
        // The 5 dp elevation becomes ShadowSpec(2) on the background shape.
        assertEquals(new ShadowSpec(2), background.shadow);
        // TableRow has its own handler ahead of LinearLayout's; View and LinearLayout match exactly.
        assertNull(details(TableRow.class));
        assertNull(details(View.class));
        assertNull(details(LinearLayout.class));
        ViewClassInfo app = details(AppLayout.class);
        // The hierarchy lists the superclasses nearest first and leaves out the class itself.
        assertEquals(Arrays.asList("android.widget.LinearLayout", "android.view.ViewGroup", "android.view.View"), app.hierarchy);
        // Both nested test classes count as app classes, while the platform's ViewAnimator does
        // not.
        assertTrue(app.isAppClass);
        assertTrue(details(AppGroup.class).isAppClass);
        assertFalse(details(ViewAnimator.class).isAppClass);
        // RecyclerView's handler replays its item decorations: onDraw behind, onDrawOver in front.
        SplitNode listNode = (SplitNode) node.splitChildren.get(5);
        assertNull(details(RecyclerView.class));
        // The decoration's rect from 0 to 2 is offset by the list's top of 110, giving 110 to 112.
        assertEquals(new Rect(0, 110, 200, 112), ((BoundsInfo) listNode.focusBounds.get(0)).bounds);
        assertEquals(Color.MAGENTA, ((BoundsInfo) listNode.foreground.get(0)).colors.colors[0]);
    }

    @Test
    public void recordingCanvasKeepsDrawnShapesTrimmedToTheClip() {
        FrameLayout root = new FrameLayout(context);
        root.addView(new Painted(context), new FrameLayout.LayoutParams(100, 50));
        layOut(root, 100, 50);
        Rect clip = new Rect(0, 0, 100, 40);
        // The clip stops at 40, above the view's 50 px height, so shapes crossing y = 40 are
        // trimmed.
        SplitNode node = WireframeRegistry.instance.extract(root.getChildAt(0), new Rect(0, 0, 100, 50), clip, 1f, 1f);

        List<BoundsInfo> shapes = shapes(node);
        // The three shapes are the trimmed rect, the circle path and the red pixel. The cleared
        // color adds nothing.
        assertEquals(3, shapes.size());
        // The rectangle is trimmed to the view; the circle, partly outside the clip, takes a copy of it.
        assertEquals(new Rect(0, 0, 10, 10), shapes.get(0).bounds);
        assertEquals(Color.BLUE, shapes.get(0).colors.colors[0]);
        // The circle reaches down to 45, past the clip edge at 40, so its bounds become the clip
        // itself.
        assertEquals(clip, shapes.get(1).bounds);
        assertNotSame(clip, shapes.get(1).bounds);
        assertEquals(Color.RED, shapes.get(2).colors.colors[0]);

        // At scale 0.5 the clip is the scaled view: all three stay, the path a copy mapped as its bounds are.
        Painted painted = (Painted) root.getChildAt(0);
        Rect half = new Rect(0, 0, 50, 25);
        shapes = shapes(WireframeRegistry.instance.extract(painted, half, half, 0.5f, 0.5f));
        assertEquals(3, shapes.size());
        // At scale 0.5 the circle's bounds 35..65 x 15..45 become 17.5..32.5 x 7.5..22.5. The
        // integer bounds round outward to 17, 7, 33, 23.
        assertEquals(new Rect(17, 7, 33, 23), shapes.get(1).bounds);
        RectF pathBounds = new RectF();
        ((Path) shapes.get(1).path).computeBounds(pathBounds, true);
        // The path itself is scaled exactly, with no rounding.
        assertEquals(new RectF(17.5f, 7.5f, 32.5f, 22.5f), pathBounds);
        assertNotSame(painted.circle, shapes.get(1).path);

        // A view laid out but never drawn records nothing.
        Painted undrawn = new Painted(context);
        undrawn.layout(0, 0, 100, 50);
        // With no draw ever run, no focus shapes are recorded and focusBounds stays null.
        assertNull(WireframeRegistry.instance.extract(undrawn, new Rect(0, 0, 100, 50), clip, 1f, 1f).focusBounds);
    }

    @Test
    public void chartsAreDrawnAndADrawThatThrowsLeavesTheSharedCanvasClean() {
        PieChart chart = new PieChart(context);
        // The first draw, inside layOut, runs with fail unset, so it succeeds.
        layOut(chart, 40, 40);
        chart.fail = true;
        Rect moved = new Rect(20, 20, 60, 60);
        // The failing extract uses both an offset and a 0.5 scale. This lets the next extract show
        // that neither carries over on the shared canvas.
        assertThrows(IllegalStateException.class, () -> WireframeRegistry.instance.extract(chart, moved, moved, 0.5f, 0.5f));
        chart.fail = false;
        Rect rect = new Rect(0, 0, 40, 40);
        List<BoundsInfo> shapes = shapes(WireframeRegistry.instance.extract(chart, rect, rect, 1f, 1f));
        // Only the rect from this draw is recorded, not the one drawn before the earlier throw. It
        // sits at 0..10, with no offset or scale.
        assertEquals(1, shapes.size());
        assertEquals(new Rect(0, 0, 10, 10), shapes.get(0).bounds);
    }

    private static boolean visible(View root) {
        // Wraps the registry's check of whether a root's content is visible.
        return WireframeRegistry.isRootContentVisible$accessibility_release(root);
    }

    @Test
    public void rootContentDecidesVisibilityOfHiddenDecorViews() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        View decor = activity.getWindow().getDecorView();
        View content = decor.findViewById(android.R.id.content);
        // An INVISIBLE decor view still counts as visible while its content view is visible. Only
        // a GONE content view makes it invisible.
        assertTrue(visible(decor));
        decor.setVisibility(View.INVISIBLE);
        assertTrue(visible(decor));
        content.setVisibility(View.GONE);
        assertFalse(visible(decor));

        View hidden = new View(activity);
        hidden.setVisibility(View.GONE);
        // A plain GONE view with no content child counts as not visible.
        assertFalse(visible(hidden));

        // A popup is checked both with and without a background drawable. In both cases its root
        // view must be the registry's popup decor class.
        for (boolean withBackground : new boolean[] {false, true}) {
            TextView popupContent = new TextView(activity);
            PopupWindow popup = new PopupWindow(popupContent, 50, 50);
            if (withBackground) popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            // These lines undo what the first part hid, before the popup is anchored on the decor
            // view.
            content.setVisibility(View.VISIBLE);
            decor.setVisibility(View.VISIBLE);
            popup.showAtLocation(decor, Gravity.NO_GRAVITY, 0, 0);
            View popupDecor = popupContent.getRootView();
            assertEquals(WireframeRegistry.popupDecorViewClass, popupDecor.getClass());
            popupDecor.setVisibility(View.INVISIBLE);
            assertTrue(visible(popupDecor));
            popupContent.setVisibility(View.GONE);
            assertFalse(visible(popupDecor));
            // Dismissing the popup lets the next pass show a new popup on the same decor view.
            popup.dismiss();
        }
    }

    @Test
    public void bridgeHandlersComeAndGoWithTheirBridge() {
        ArrayList classes = new ArrayList();
        classes.add(AppGroup.class);
        BridgeInterfaceImpl bridge = new BridgeInterfaceImpl(classes);
        // Adding the bridge to BridgeRegistry.interfaces appends exactly one handler, at index
        // before. Removing the bridge removes that handler again.
        int before = WireframeRegistry.handlerRegistry.size();
        BridgeRegistry.interfaces.add(bridge);
        assertEquals(before + 1, WireframeRegistry.handlerRegistry.size());
        BridgeViewHandler handler = (BridgeViewHandler) WireframeRegistry.handlerRegistry.get(before);
        assertEquals(AppGroup.class, handler.getViewClass());
        // Capture succeeds through the bridge's handler for the group that no built-in handler
        // covers.
        assertNotNull(capture(new AppGroup(context), 10, 10));
        // Its view class matched exactly, so no class details were recorded.
        assertNull(details(AppGroup.class));

        BridgeRegistry.interfaces.remove(bridge);
        assertEquals(before, WireframeRegistry.handlerRegistry.size());
        // No BridgeViewHandler stays in the registry after removal.
        for (Object h : WireframeRegistry.handlerRegistry) {
            assertFalse(h instanceof BridgeViewHandler);
        }
    }
}
