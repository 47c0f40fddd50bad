/*
 * Checks small value helpers: the Colors grid's text, opacity, equality and cell order,
 * DisplayUtil's dp-to-pixel rounding, and singleton function values for view callbacks and
 * rectangle text.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ValuesTest {
    @Test
    public void colorsGrid() {
        Colors colors = new Colors(2, 1, 0xFF0000FF, 0x80FFFFFF);
        // Colors prints width, height and each row of colours as hex ARGB.
        assertEquals("Colors(width: 2, height: 1, colors: [[#FF0000FF, #80FFFFFF]])", colors.toString());
        // The second colour's alpha is 0x80, so the grid is not opaque.
        assertFalse(colors.isOpaque());
        assertTrue(new Colors(0xFF123456).isOpaque());
        assertEquals(new Colors(2, 1, 0xFF0000FF, 0x80FFFFFF), colors);
        assertEquals(new Colors(2, 1, 0xFF0000FF, 0x80FFFFFF).hashCode(), colors.hashCode());
        // Equality includes the dimensions: 1 by 2 differs from 2 by 1 even with the same colours.
        assertNotEquals(new Colors(1, 2, 0xFF0000FF, 0x80FFFFFF), colors);
        assertEquals(new Colors(0), Colors.EMPTY);
        List<Integer> cells = new ArrayList<>();
        // forEach visits the cells in row order.
        colors.forEach(cells::add);
        assertEquals(List.of(0xFF0000FF, 0x80FFFFFF), cells);
        // Two by two needs four colours, so three throw.
        assertThrows(IllegalArgumentException.class, () -> new Colors(2, 2, 1, 2, 3));
    }

    @Test
    public void dpToPxRoundsHalfUp() {
        float density = DisplayUtil.density;
        assertTrue(density > 0);
        // Dividing by the density makes the pixel value 2.5, which rounds up to 3, while 2.4
        // rounds down to 2.
        assertEquals(3, DisplayUtil.dpToPx(2.5f / density));
        assertEquals(2, DisplayUtil.dpToPx(2.4f / density));
    }

    @Test
    public void functionValues() {
        View view = new View(RuntimeEnvironment.getApplication());
        List<String> seen = new ArrayList<>();
        ViewChangeListener listener = new ViewChangeListener() {
            public void onAdded(View v) { seen.add("added " + (v == view)); }
            public void onRemoved(View v) { seen.add("removed " + (v == view)); }
        };
        // The two function values call onAdded and onRemoved with the given view.
        OnViewAddedRef.Companion.getON_ADDED().invoke(listener, view);
        OnViewRemovedRef.Companion.getON_REMOVED().invoke(listener, view);
        assertEquals(List.of("added true", "removed true"), seen);
        // A Rect is printed as left, top, then right, bottom.
        assertEquals("Rect(1, 2 - 3, 4)", RectToStringFunction.INSTANCE.invoke(new Rect(1, 2, 3, 4)));
    }
}
