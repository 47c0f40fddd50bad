package app.accessibility;

import static app.accessibility.WireframeRegistryTest.capture;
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
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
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
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.List;

import app.core.DisplayUtil;
import model.BoundsInfo;
import model.FocusArea;
import model.ShadowSpec;
import model.SplitNode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HandlerCaptureTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        WireframeRegistry.classInfoCache.clear();
    }

    private static Drawable color(int color) {
        return new ColorDrawable(color);
    }

    private static GradientDrawable sized(int color, int width, int height) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setSize(width, height);
        return drawable;
    }

    /** Lays the views out in a column of 60 px rows, 200 wide, and captures the column. */
    private List<?> captureColumn(View... views) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        for (View view : views) {
            root.addView(view, new LinearLayout.LayoutParams(200, 60));
        }
        return capture(root, 200, 60 * views.length).splitChildren;
    }

    @Test
    public void handlersGiveRolesScrollAndReachTheirViewsAheadOfTheLayoutHandlers() {
        SeekBar seekBar = new SeekBar(context);
        seekBar.setClickable(true);
        HorizontalScrollView scroller = new HorizontalScrollView(context);
        View wide = new View(context);
        wide.setMinimumWidth(1000);
        scroller.addView(wide);
        TextView text = new TextView(context);
        text.setText("label");
        List<?> nodes = captureColumn(seekBar, new NumberPicker(context), new TimePicker(context),
            scroller, new ImageButton(context), new SurfaceView(context), text);
        scroller.scrollTo(30, 0);
        SplitNode scrolled = WireframeRegistry.instance.extract(scroller, new android.graphics.Rect(0, 180, 200, 240),
            new android.graphics.Rect(0, 0, 200, 420), 1f, 1f);

        assertNull(((SplitNode) nodes.get(0)).role);
        assertEquals(FocusArea.TIME_PICKER, ((SplitNode) nodes.get(2)).role);
        assertEquals(new Point(30, 0), scrolled.scroll);
        assertEquals(FocusArea.BUTTON, ((SplitNode) nodes.get(4)).role);
        assertEquals(FocusArea.SURFACE, ((SplitNode) nodes.get(5)).role);
        assertEquals(FocusArea.TEXT, ((SplitNode) nodes.get(6)).role);
        // Their own handlers matched, not LinearLayout's or FrameLayout's.
        assertFalse(WireframeRegistry.classInfoCache.containsKey(NumberPicker.class.getName()));
        assertFalse(WireframeRegistry.classInfoCache.containsKey(TimePicker.class.getName()));
        assertFalse(WireframeRegistry.classInfoCache.containsKey(HorizontalScrollView.class.getName()));
    }

    @Test
    public void barsAndSwitchesAddTheirPartsMovedByPadding() {
        SeekBar seekBar = new SeekBar(context);
        Drawable thumb = sized(Color.BLUE, 10, 10);
        seekBar.setThumb(thumb);
        seekBar.setPadding(16, 4, 16, 4);
        seekBar.setThumbOffset(8);
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setProgressDrawable(color(Color.GREEN));
        ratingBar.setPadding(5, 7, 5, 7);
        Switch toggle = new Switch(context);
        toggle.setTrackDrawable(sized(Color.YELLOW, 40, 20));
        toggle.setThumbDrawable(sized(Color.MAGENTA, 20, 20));
        List<?> nodes = captureColumn(seekBar, ratingBar, toggle);

        BoundsInfo thumbShape = shapeOf((SplitNode) nodes.get(0), Color.BLUE);
        assertEquals(thumb.getBounds().left + 16 - 8, thumbShape.bounds.left);
        assertEquals(thumb.getBounds().top + 4, thumbShape.bounds.top);
        BoundsInfo progress = shapeOf((SplitNode) nodes.get(1), Color.GREEN);
        assertEquals(5, progress.bounds.left);
        assertEquals(60 + 7, progress.bounds.top);
        assertNotNull(shapeOf((SplitNode) nodes.get(2), Color.YELLOW));
        assertNotNull(shapeOf((SplitNode) nodes.get(2), Color.MAGENTA));
    }

    @Test
    public void appBarAndCardShapes() throws Exception {
        AppBarLayout appBar = new AppBarLayout(context);
        Drawable statusBar = color(Color.GREEN);
        statusBar.setBounds(0, 0, 200, 10);
        appBar.setStatusBarForeground(statusBar);
        Field offset = AppBarLayout.class.getDeclaredField("currentOffset");
        offset.setAccessible(true);
        offset.setInt(appBar, 4);
        CardView raised = new CardView(context);
        raised.setBackground(color(Color.GRAY));
        raised.setCardElevation(5 * DisplayUtil.density);
        CardView flat = new CardView(context);
        flat.setBackground(color(Color.GRAY));
        List<?> nodes = captureColumn(appBar, raised, flat);

        // Moved up by the offset, then trimmed to the bar.
        assertEquals(new android.graphics.Rect(0, 0, 200, 6), shapeOf((SplitNode) nodes.get(0), Color.GREEN).bounds);
        assertEquals(new ShadowSpec(2), shapeOf((SplitNode) nodes.get(1), Color.GRAY).shadow);
        assertNull(shapeOf((SplitNode) nodes.get(2), Color.GRAY).shadow);
    }

    @Test
    public void textViewsPlaceCompoundDrawablesAndLineBoxes() {
        TextView text = new TextView(context);
        text.setText("Hello");
        Drawable left = color(Color.RED);
        left.setBounds(0, 0, 20, 20);
        text.setCompoundDrawables(left, null, null, null);
        text.setPadding(3, 10, 0, 30);
        TextView hinted = new TextView(context);
        hinted.setHint("Type here");
        TextView empty = new TextView(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(text, new LinearLayout.LayoutParams(200, 100));
        root.addView(hinted, new LinearLayout.LayoutParams(200, 40));
        root.addView(empty, new LinearLayout.LayoutParams(200, 40));
        List<?> nodes = capture(root, 200, 180).splitChildren;

        BoundsInfo drawable = shapeOf((SplitNode) nodes.get(0), Color.RED);
        // Centred between the compound paddings: 10 + (100 - 10 - 30) / 2 - 20 / 2.
        assertEquals(new android.graphics.Rect(3, 30, 23, 50), drawable.bounds);
        assertTrue(hasTextLine((SplitNode) nodes.get(0)));
        assertTrue(hasTextLine((SplitNode) nodes.get(1)));
        assertFalse(hasTextLine((SplitNode) nodes.get(2)));
    }

    private static boolean hasTextLine(SplitNode node) {
        for (BoundsInfo shape : shapes(node)) {
            if (shape.kind == 2 && shape.bounds.width() > 0) return true;
        }
        return false;
    }
}
