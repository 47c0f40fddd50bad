/*
 * Drives ComposeTouchHandler with synthetic MotionEvents and checks the objects it hands to its
 * callback: pointer events, taps, double taps, long presses, rotations and pinches. Touches go
 * through touch(), which builds a multi-pointer event, shifts it by the window position and calls
 * onTouchTarget with root and a target view; hover events go straight to onTouchEvent. The handler
 * appends to the shared events list, warmUp clears it, and recorded() filters it by type in order.
 * Taps and long presses appear only after the main looper is idled past their timeouts, so those
 * tests call idle(1000) before asserting.
 */
package app.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.AndroidComposeView;

import app.events.DoubleTapEvent;
import app.events.LongPressEvent;
import app.events.PinchEvent;
import app.events.PointerEvent;
import app.events.RotationEvent;
import app.events.TapEvent;
import app.rules.RuleFrame;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComposeTouchHandlerTest {
    /**
     * Filled by the handler's callback in emission order; tests read it through recorded().
     */
    private final List<Object> events = new ArrayList<>();
    private final ComposeTouchHandler handler = new ComposeTouchHandler(events::add);
    private final Context context = RuntimeEnvironment.getApplication();
    private final FrameLayout root = new FrameLayout(context);
    private final Button button = new Button(context);

    /**
     * root holds a plain View at index 0 and the button at index 1, which is why the button's path
     * element has position 1.
     */
    public ComposeTouchHandlerTest() {
        root.addView(new View(context));
        root.addView(button);
    }

    /** The handler times taps by the wall clock; a first press loads classes, so it is not timed. */
    @Before
    public void warmUp() {
        touch(button, MotionEvent.ACTION_DOWN, 300, 300);
        touch(button, MotionEvent.ACTION_CANCEL, 300, 300);
        // Clearing here keeps the warm-up press out of every test's assertions.
        events.clear();
    }

    /** Pointers 0..n-1 at the given x, y pairs; action carries the pointer index. */
    private static MotionEvent ev(int action, int buttonState, float... xy) {
        // The first pair of values becomes pointer 0 and the next pair pointer 1, and so on; each
        // pointer id equals its index and every pointer is a finger.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Both down and event time are 0, with metaState 0, precision 1 by 1 and zero device, edge
        // flags, source and flags; only buttonState varies.
        return MotionEvent.obtain(0, 0, action, n, props, coords, 0, buttonState, 1, 1, 0, 0, 0, 0);
    }

    /** Screen position of the window; events carry it as raw minus local coordinates. */
    private float windowX, windowY;

    private void touch(View target, int action, float... xy) {
        // Only the local coordinates are shifted, so raw minus local equals the window position;
        // with windowX and windowY at 0 the shift does nothing.
        MotionEvent e = ev(action, 0, xy);
        e.offsetLocation(-windowX, -windowY);
        handler.onTouchTarget(root, target, e);
    }

    private <T> List<T> recorded(Class<T> type) {
        List<T> out = new ArrayList<>();
        for (Object e : events) {
            if (type.isInstance(e)) out.add(type.cast(e));
        }
        return out;
    }

    private static void idle(long millis) {
        // Moves the main looper's clock forward by millis and runs every task that is due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void recordsPointersWithViewPathOnceAFrameIsSet() {
        // The DOWN comes before any frame is set, so its record has no path; the records that come
        // after onFrameChanged carry one.
        touch(button, MotionEvent.ACTION_DOWN, 10, 20);
        handler.onFrameChanged(new RuleFrame());
        // A 0.4 px move produces no PointerEvent, so four touches give three records: down, the
        // move to (40, 60), and up.
        touch(button, MotionEvent.ACTION_MOVE, 10.4f, 20);
        touch(button, MotionEvent.ACTION_MOVE, 40, 60);
        touch(button, MotionEvent.ACTION_UP, 40, 60);

        List<PointerEvent> pointers = recorded(PointerEvent.class);
        assertEquals(3, pointers.size());
        PointerEvent down = pointers.get(0);
        assertEquals(10, down.x);
        assertEquals(20, down.y);
        // A finger tool type is recorded as pointer type 1.
        assertEquals(1, down.pointerType);
        assertNull(down.path);
        PointerEvent move = pointers.get(1);
        assertEquals(40, move.x);
        // The path runs root first, then the button, which is named by its simple class name and
        // sits at child index 1.
        assertEquals(2, move.path.size());
        assertEquals(Integer.valueOf(1), ((ElementNodeInfo) move.path.get(1)).position);
        assertEquals("Button", ((ElementNodeInfo) move.path.get(1)).name);
        assertTrue(pointers.get(2).end);
        // After UP no pointers remain active in the detector.
        assertTrue(handler.gestureDetector.activePointers.isEmpty());
    }

    @Test
    public void hoverIsRecordedWithoutPathAndEndsOnPlainExit() {
        // Six events give three records: one marked as hover, one at x 9, and an end from the exit
        // with no button held. The exit with the primary button held does not end the hover, and
        // the move to x 20 after the end adds nothing.
        handler.onTouchEvent(root, ev(MotionEvent.ACTION_HOVER_ENTER, 0, 5, 5));
        handler.onTouchEvent(root, ev(MotionEvent.ACTION_HOVER_MOVE, 0, 5, 5));
        handler.onTouchEvent(root, ev(MotionEvent.ACTION_HOVER_MOVE, 0, 9, 5));
        handler.onTouchEvent(root, ev(MotionEvent.ACTION_HOVER_EXIT, MotionEvent.BUTTON_PRIMARY, 9, 5));
        handler.onTouchEvent(root, ev(MotionEvent.ACTION_HOVER_EXIT, 0, 9, 5));
        handler.onTouchEvent(root, ev(MotionEvent.ACTION_HOVER_MOVE, 0, 20, 5));

        List<PointerEvent> pointers = recorded(PointerEvent.class);
        assertEquals(3, pointers.size());
        assertTrue(pointers.get(0).hover);
        assertEquals(9, pointers.get(1).x);
        assertTrue(pointers.get(2).end);
    }

    /** Two pointers on a circle around (150, 100) at the given angle and radius. */
    private void twoPointers(int action, double degrees, double radius) {
        // The two pointers are opposite each other on the circle, so they are 2 × radius apart and
        // the line through them is at the given angle; at -10 degrees and radius 50 they are 100
        // px apart.
        float dx = (float) (radius * Math.cos(Math.toRadians(degrees)));
        float dy = (float) (radius * Math.sin(Math.toRadians(degrees)));
        touch(button, action, 150 - dx, 100 - dy, 150 + dx, 100 + dy);
    }

    @Test
    public void rotationAndPinchAreRunningTotalsClosedWhenAFingerLifts() {
        // (100.76, 108.68) is where pointer 0 sits for -10 degrees at radius 50 (150 − 49.24, 100
        // + 8.68), so adding the second finger does not move the first.
        touch(button, MotionEvent.ACTION_DOWN, 100.76f, 108.68f);
        // The pointer index 1 is shifted into the action, so this DOWN belongs to the second
        // pointer.
        twoPointers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), -10, 50);
        twoPointers(MotionEvent.ACTION_MOVE, -10, 50);
        // The right-hand pointer crosses the 360/0 degree line: 350 to 5 is +15.
        twoPointers(MotionEvent.ACTION_MOVE, 5, 60.5);
        twoPointers(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 5, 60.5);

        List<RotationEvent> rotations = recorded(RotationEvent.class);
        // The first two-finger frame gives angle 0. The move from -10 to 5 degrees gives 15, and
        // the lift gives an end record that keeps the total of 15.
        assertEquals(3, rotations.size());
        assertEquals(0, rotations.get(0).angle, 0.01);
        assertEquals(15, rotations.get(1).angle, 0.05);
        assertEquals(150, rotations.get(1).centerX);
        assertTrue(rotations.get(2).end);
        assertEquals(15, rotations.get(2).angle, 0.05);
        List<PinchEvent> pinches = recorded(PinchEvent.class);
        // Pinch distance follows the change in radius: 50 to 60.5 is asserted as 10 here, and 50
        // to 80 as 30 below.
        assertEquals(10, pinches.get(1).distance);
        assertEquals(2, pinches.get(2).pointerIds.length);
        assertTrue(pinches.get(2).end);
        // The rotation state is cleared once a finger lifts.
        assertNull(handler.gestureDetector.rotationState);
        // A second finger ends the long press.
        idle(1000);
        assertTrue(recorded(LongPressEvent.class).isEmpty());

        // A second finger again, in a window at (100, 200): 50 -> 60 -> 80 px, 10 and 20 degrees.
        events.clear();
        // The window moves to (100, 200), yet centerX is still 150 below, so the centre follows
        // the unshifted coordinates.
        windowX = 100;
        windowY = 200;
        twoPointers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), -10, 50);
        twoPointers(MotionEvent.ACTION_MOVE, -10, 50);
        twoPointers(MotionEvent.ACTION_MOVE, 0, 60);
        twoPointers(MotionEvent.ACTION_MOVE, 10, 80);
        rotations = recorded(RotationEvent.class);
        // From -10 to 10 degrees is a running total of 20; the radius grows from 50 to 80, giving
        // a pinch of 30.
        assertEquals(20, rotations.get(2).angle, 0.05);
        assertEquals(150, rotations.get(2).centerX);
        assertEquals(30, recorded(PinchEvent.class).get(2).distance);
    }

    @Test
    public void tapDoubleTapAndLongPressAreRecordedWhenTheirTimeoutsPass() {
        // The tap is held back until its timeout passes, and target.className is the fully
        // qualified class name.
        touch(button, MotionEvent.ACTION_DOWN, 10, 10);
        touch(button, MotionEvent.ACTION_UP, 10, 10);
        assertTrue(recorded(TapEvent.class).isEmpty());
        idle(1000);
        TapEvent tap = recorded(TapEvent.class).get(0);
        assertEquals(Button.class.getName(), tap.target.className);

        // Out of the slop of the last tap, so this is a new first tap.
        touch(button, MotionEvent.ACTION_DOWN, 100, 100);
        touch(button, MotionEvent.ACTION_UP, 100, 100);
        // A second tap 2 px from the first, before the timeout, becomes a double tap with two
        // pointer ids instead of a second TapEvent.
        touch(button, MotionEvent.ACTION_DOWN, 102, 100);
        touch(button, MotionEvent.ACTION_UP, 102, 100);
        idle(1000);
        assertEquals(1, recorded(TapEvent.class).size());
        assertEquals(2, recorded(DoubleTapEvent.class).get(0).pointerIds.length);

        // Holding a finger down past the timeout gives one long press.
        touch(button, MotionEvent.ACTION_DOWN, 200, 200);
        idle(1000);
        assertEquals(1, recorded(LongPressEvent.class).size());
    }

    @Test
    public void dragAfterATapKeepsTheTapAndDropsTheLongPress() {
        // A tap followed by a second press that drags 80 px keeps the first tap, and the drag
        // cancels the long press.
        touch(button, MotionEvent.ACTION_DOWN, 10, 10);
        touch(button, MotionEvent.ACTION_UP, 10, 10);
        touch(button, MotionEvent.ACTION_DOWN, 10, 10);
        touch(button, MotionEvent.ACTION_MOVE, 90, 10);
        idle(1000);
        assertEquals(1, recorded(TapEvent.class).size());
        assertTrue(recorded(LongPressEvent.class).isEmpty());
    }

    @Test
    public void cancelEndsEveryPointerWithoutPathAndDropsTheLongPress() {
        // A frame is set, yet the end record from CANCEL still has no path; after the cancel,
        // neither a tap nor a long press is recorded.
        handler.onFrameChanged(new RuleFrame());
        touch(button, MotionEvent.ACTION_DOWN, 10, 10);
        touch(button, MotionEvent.ACTION_CANCEL, 10, 10);
        idle(1000);
        PointerEvent cancel = recorded(PointerEvent.class).get(1);
        assertTrue(cancel.end);
        assertNull(cancel.path);
        assertTrue(recorded(LongPressEvent.class).isEmpty());
        assertTrue(recorded(TapEvent.class).isEmpty());
    }

    @Test
    public void composeViewTagAddsTheTouchedElementToThePath() {
        handler.onFrameChanged(new RuleFrame());
        // The tag on the compose view holds a TargetElementHolder. While elementHash is set, the
        // path gets a third element named by the hash as a string and positioned at
        // positionInList. Once the hash is null, the path stops at the compose view.
        AndroidComposeView compose = new AndroidComposeView(context);
        root.addView(compose);
        TargetElementHolder holder = new TargetElementHolder();
        holder.elementHash = 7;
        holder.positionInList = 2;
        compose.setTag(2131362463, holder);
        touch(compose, MotionEvent.ACTION_DOWN, 1, 1);
        holder.elementHash = null;
        touch(compose, MotionEvent.ACTION_MOVE, 5, 5);

        List<PointerEvent> pointers = recorded(PointerEvent.class);
        ElementNodeInfo element = (ElementNodeInfo) pointers.get(0).path.get(2);
        assertEquals("7", element.name);
        assertEquals(Integer.valueOf(2), element.position);
        assertEquals(2, pointers.get(1).path.size());
        // Both hashes are now null, so holders with the same positionInList compare equal and the
        // hash code here is 2.
        TargetElementHolder same = new TargetElementHolder();
        same.positionInList = 2;
        assertEquals(holder, same);
        assertEquals(2, same.hashCode());
    }
}
