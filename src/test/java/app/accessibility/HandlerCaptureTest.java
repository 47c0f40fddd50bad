/*
 * Robolectric tests that lay out particular platform and library widgets, run them through
 * WireframeRegistry.instance.extract, and check what each widget's node carries: its role, scroll
 * offset and recorded shapes. Layout, capture and shape lookup come from the static helpers in
 * WireframeRegistryTest, so both classes read the same cache and shared canvas. setUp clears the
 * class-detail cache and renews the rasterizer's shared canvas before every test, so a test sees
 * only the details and drawing state of its own captures. A null from details(...) shows that a
 * widget's own handler matched and not a broader layout handler.
 */
package app.accessibility;

import static app.accessibility.WireframeRegistryTest.capture;
import static app.accessibility.WireframeRegistryTest.details;
import static app.accessibility.WireframeRegistryTest.pixels;
import static app.accessibility.WireframeRegistryTest.shapeOf;
import static app.accessibility.WireframeRegistryTest.shapes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.SurfaceView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.AppBarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import app.core.DisplayUtil;
import model.BoundsInfo;
import model.FocusArea;
import model.ShadowSpec;
import model.SplitNode;

@RunWith(RobolectricTestRunner.class)
public class HandlerCaptureTest {
    private Context context;

    @Before
    public void setUp() {
        // Unlike WireframeRegistryTest, these views get the plain application as their context,
        // with no package-name wrapper.
        context = RuntimeEnvironment.getApplication();
        // Without this, details recorded by an earlier test would break the null checks on
        // details(...) below.
        WireframeRegistry.classInfoCache.clear();
        WireframeRegistryTest.renewCanvas();
    }

    /** Lays the views out in a column of 60 px rows, 200 wide, and captures the column. */
    private List<SplitNode> captureColumn(View... views) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        for (View view : views) {
            // Fixed 200x60 params put child i at y = 60 * i. For example, the fourth view spans
            // 180 to 240.
            root.addView(view, new LinearLayout.LayoutParams(200, 60));
        }
        // The root is exactly tall enough for every row. Only the children's nodes are returned,
        // in the order the views were added.
        return capture(root, 200, 60 * views.length).splitChildren;
    }

    @Test
    public void handlersGiveRolesScrollAndReachTheirViewsAheadOfTheLayoutHandlers() {
        SeekBar seekBar = new SeekBar(context);
        seekBar.setClickable(true);
        HorizontalScrollView scroller = new HorizontalScrollView(context);
        View wide = new View(context);
        // The 1000 px child gives the 200 px wide scroller content it can scroll past.
        wide.setMinimumWidth(1000);
        scroller.addView(wide);
        TextView text = new TextView(context);
        text.setText("label");
        List<SplitNode> nodes = captureColumn(seekBar, new NumberPicker(context), new TimePicker(context),
            scroller, new ImageButton(context), new SurfaceView(context), text);
        // The scroll happens after the column capture, so only the direct extract below can see
        // it.
        scroller.scrollTo(30, 0);
        // The scroller is the fourth view (index 3), so its bounds are 3 * 60 = 180 to 240. The
        // clip is the whole column: 7 rows * 60 = 420.
        SplitNode scrolled = WireframeRegistry.instance.extract(scroller, new Rect(0, 180, 200, 240),
            new Rect(0, 0, 200, 420), 1f, 1f);

        // A SeekBar gets no role even though it is clickable.
        assertNull(nodes.get(0).role);
        assertEquals(FocusArea.TIME_PICKER, nodes.get(2).role);
        // The node's scroll reports the scrollTo offset from above.
        assertEquals(new Point(30, 0), scrolled.scroll);
        assertEquals(FocusArea.BUTTON, nodes.get(4).role);
        assertEquals(FocusArea.SURFACE, nodes.get(5).role);
        assertEquals(FocusArea.TEXT, nodes.get(6).role);
        // Their own handlers matched, not LinearLayout's or FrameLayout's.
        assertNull(details(NumberPicker.class));
        assertNull(details(TimePicker.class));
        assertNull(details(HorizontalScrollView.class));
        // A clock picker's dial saves with flags before it draws its numbers.
        SplitNode clock = capture(new TimePicker(context, null, 0, android.R.style.Widget_Material_TimePicker), 300, 400);
        assertEquals(FocusArea.TIME_PICKER, clock.role);
        // The path goes to the dial, the second child of the clock's first child. There, a
        // non-empty text line must be recorded.
        assertTrue(hasTextLine((SplitNode) ((SplitNode) clock.splitChildren.get(0)).splitChildren.get(1)));
    }

    @Test
    public void barsAndSwitchesAddTheirPartsMovedByPadding() {
        SeekBar seekBar = new SeekBar(context);
        Drawable thumb = pixels(Color.BLUE, 10, 10);
        seekBar.setThumb(thumb);
        // The 16 px side padding and 4 px top padding shift the thumb inside the bar.
        seekBar.setPadding(16, 4, 16, 4);
        // The thumb offset pulls the thumb back left, so its left edge is thumb left + 16 - 8. For
        // a thumb at 0 that is 8.
        seekBar.setThumbOffset(8);
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setProgressDrawable(pixels(Color.GREEN, 1, 1));
        ratingBar.setPadding(5, 7, 5, 7);
        Switch toggle = new Switch(context);
        toggle.setTrackDrawable(pixels(Color.YELLOW, 40, 20));
        toggle.setThumbDrawable(pixels(Color.MAGENTA, 20, 20));
        List<SplitNode> nodes = captureColumn(seekBar, ratingBar, toggle);

        BoundsInfo thumbShape = shapeOf(nodes.get(0), Color.BLUE);
        assertEquals(thumb.getBounds().left + 16 - 8, thumbShape.bounds.left);
        assertEquals(thumb.getBounds().top + 4, thumbShape.bounds.top);
        BoundsInfo progress = shapeOf(nodes.get(1), Color.GREEN);
        // The rating bar is row 1, so its progress starts at the left padding 5 and at 60 + top
        // padding 7 = 67.
        assertEquals(5, progress.bounds.left);
        assertEquals(60 + 7, progress.bounds.top);
        // Both the track and the thumb of the switch are recorded as separate shapes.
        assertNotNull(shapeOf(nodes.get(2), Color.YELLOW));
        assertNotNull(shapeOf(nodes.get(2), Color.MAGENTA));
    }

    @Test
    public void appBarAndCardShapes() throws Exception {
        AppBarLayout appBar = new AppBarLayout(context);
        Drawable statusBar = pixels(Color.GREEN, 1, 1);
        statusBar.setBounds(0, 0, 200, 10);
        appBar.setStatusBarForeground(statusBar);
        // Reflection sets AppBarLayout's private currentOffset field to 4, with no scroll needed.
        Field offset = AppBarLayout.class.getDeclaredField("currentOffset");
        offset.setAccessible(true);
        offset.setInt(appBar, 4);
        CardView raised = new CardView(context);
        raised.setBackground(new ColorDrawable(Color.GRAY));
        raised.setCardElevation(5 * DisplayUtil.density);
        CardView flat = new CardView(context);
        // The status bar's 0 to 10 span, raised by the offset of 4, becomes -4 to 6. Trimming at
        // the bar's top edge leaves 0 to 6.
        List<SplitNode> nodes = captureColumn(appBar, raised, flat);

        // Moved up by the offset, then trimmed to the bar.
        assertEquals(new Rect(0, 0, 200, 6), shapeOf(nodes.get(0), Color.GREEN).bounds);
        // A 5 dp card elevation yields ShadowSpec(2), the same as the elevated plain view in
        // WireframeRegistryTest.
        assertEquals(new ShadowSpec(2), shapeOf(nodes.get(1), Color.GRAY).shadow);
        // A card keeps its own rounded background.
        assertEquals(1, shapeOf(nodes.get(2), Color.WHITE).shape);
        // The flat card has no elevation, so its background gets no shadow.
        assertNull(shapeOf(nodes.get(2), Color.WHITE).shadow);
    }

    @Test
    public void textViewsPlaceCompoundDrawablesAndLineBoxes() {
        TextView text = new TextView(context);
        text.setText("Hello");
        text.setCompoundDrawablesWithIntrinsicBounds(pixels(Color.RED, 20, 20), null, null, null);
        // The padding is 3 left, 10 top, 0 right and 30 bottom. With a 60 px row, that leaves a 20
        // px content band, from 10 to 30.
        text.setPadding(3, 10, 0, 30);
        TextView hinted = new TextView(context);
        hinted.setHint("Type here");
        List<SplitNode> nodes = captureColumn(text, hinted, new TextView(context));

        // Centred between the compound paddings: 10 + (60 - 10 - 30) / 2 - 20 / 2.
        assertEquals(new Rect(3, 10, 23, 30), shapeOf(nodes.get(0), Color.RED).bounds);
        assertTrue(hasTextLine(nodes.get(0)));
        // A hint with no text still counts as a line of text.
        assertTrue(hasTextLine(nodes.get(1)));
        // A TextView with neither text nor hint records no line shape.
        assertFalse(hasTextLine(nodes.get(2)));
    }

    /**
     * Returns true once any shape of kind 2 has positive width. Zero-width shapes of that kind are
     * ignored.
     */
    private static boolean hasTextLine(SplitNode node) {
        for (BoundsInfo shape : shapes(node)) {
            if (shape.kind == 2 && shape.bounds.width() > 0) return true;
        }
        return false;
    }
}
