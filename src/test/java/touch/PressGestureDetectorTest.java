/*
 * Tests PressGestureDetector, which passes pointer batches to the view held by its PressState as
 * MotionEvents shifted into the view's local coordinates. Its state values 1, 2 and 3 are checked
 * after each pass. A handled down consumes the change. Consumption by another consumer turns into
 * a cancel, and an up after that sends nothing more.
 */
package touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PressGestureDetectorTest {
    /**
     * Each entry is the masked action and local x, y as seen by the view.
     */
    private final List<String> received = new ArrayList<>();
    /**
     * Sets the value the view returns from onTouchEvent, deciding whether a down counts as
     * handled.
     */
    private boolean handles = true;
    private final View view = new View(RuntimeEnvironment.getApplication()) {
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            received.add(event.getActionMasked() + "@" + (int) event.getX() + "," + (int) event.getY());
            return handles;
        }
    };
    private final PressGestureDetector detector = new PressGestureDetector(new PressState(view));

    public PressGestureDetectorTest() {
        // With layout offset (10, 20), the events at (15, 25) reach the view at (5, 5).
        detector.layoutCoordinates = new PointerInputFilter.Coordinates(10, 20);
    }

    private static PointerEventBatch batch(int action, PointerChange change) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, 15, 25, 0);
        return new PointerEventBatch(Collections.singletonList(change), event, new PointerEventBatch.InternalPointerEvent());
    }

    @Test
    public void pressIsDispatchedInLocalCoordinatesConsumedThenCancelledWhenAnotherConsumerTakesIt() {
        PointerChange down = new PointerChange(false, true);
        PointerEventBatch first = batch(MotionEvent.ACTION_DOWN, down);
        // After both passes the handled down gives state 2, consumes the change and sets
        // suppressMovementConsumption; the batch's own event still reports x 15, so the shift is
        // not left on it.
        detector.onPointerEvent(first, PointerEventPass.Initial);
        detector.onPointerEvent(first, PointerEventPass.Final);
        assertEquals(Collections.singletonList("0@5,5"), received);
        assertEquals(2, detector.getState());
        assertTrue(down.isConsumed());
        assertTrue(first.internalPointerEvent.suppressMovementConsumption);
        assertEquals(15, (int) first.motionEvent.getX());

        // A change already consumed elsewhere makes the detector send action 3 (ACTION_CANCEL) at
        // (5, 5) and enter state 3.
        PointerChange taken = new PointerChange(true, true);
        taken.consume();
        detector.onPointerEvent(batch(MotionEvent.ACTION_MOVE, taken), PointerEventPass.Initial);
        detector.onPointerEvent(batch(MotionEvent.ACTION_MOVE, taken), PointerEventPass.Final);
        assertEquals("3@5,5", received.get(1));
        assertEquals(3, detector.getState());

        // The up after the cancel dispatches nothing and returns the state to 1.
        detector.onPointerEvent(batch(MotionEvent.ACTION_UP, new PointerChange(true, false)), PointerEventPass.Final);
        assertEquals(2, received.size());
        assertEquals(1, detector.getState());
    }

    @Test
    public void unhandledDownStopsDispatchAndCancelOnlyEndsAnOpenPress() {
        // When the view rejects the down, the state goes to 3 and the change stays unconsumed;
        // onCancel then sends no further event.
        handles = false;
        PointerChange down = new PointerChange(false, true);
        detector.onPointerEvent(batch(MotionEvent.ACTION_DOWN, down), PointerEventPass.Initial);
        assertEquals(3, detector.getState());
        assertFalse(down.isConsumed());
        detector.onCancel();
        assertEquals(1, received.size());

        handles = true;
        // From state 1 a handled down followed by onCancel sends a cancel at (0, 0) and ends in
        // state 1.
        detector.setState(1);
        detector.onPointerEvent(batch(MotionEvent.ACTION_DOWN, new PointerChange(false, true)), PointerEventPass.Initial);
        detector.onCancel();
        assertEquals("3@0,0", received.get(2));
        assertEquals(1, detector.getState());
    }
}
