/*
 * Turns touch and hover input on a view into recorded pointer, rotation and pinch events, and
 * queues tap, double-tap and long-press requests on the gesture tracker's handler. onTouchEvent
 * handles hover actions, and onTouchTarget handles presses, moves, lifts and cancels. Both lazily
 * create one GestureTracker bound to this handler's PointerEventSender and keep per-pointer
 * positions in its activePointers map, so state left by one call is read by the next. Coordinates
 * are shifted to screen space by the gap between raw and local position. PointerEventSender reads
 * frame, set by onFrameChanged, to expand each view path before recording.
 */
package app.focus;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.events.InputTarget;
import app.events.PinchEvent;
import app.events.RotationEvent;
import app.gestures.DoubleTapRequest;
import app.gestures.GestureTracker;
import app.gestures.LongPressRequest;
import app.gestures.PointerAngle;
import app.gestures.PointerDistance;
import app.gestures.PointerState;
import app.gestures.RotationState;
import app.gestures.TapRequest;
import app.media.InputTargetFactory;
import app.recording.EventRecorder;
import reflection.ReflectionUtils;
import app.rules.RuleFrame;
import app.state.PinchState;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ComposeTouchHandler extends ViewEventListener {

    /**
     * Looked up by name when the class loads. onTouchTarget compares a target's exact class with
     * it, so a subclass never gets the extra element node.
     */
    public static final Class composeViewClass = ReflectionUtils.findClass("androidx.compose.ui.platform.AndroidComposeView");
    public final PointerEventSender dispatcher;
    /**
     * Created on the first call of either touch method from that root view's context and then
     * reused, so gesture state carries across events and across both methods.
     */
    public GestureTracker gestureDetector;
    /**
     * Last frame passed to onFrameChanged. While it is null, every recorded path is null, because
     * convertList returns null without a frame.
     */
    public RuleFrame frame;

    public ComposeTouchHandler(EventSink owner) {
        super(owner);
        this.dispatcher = new PointerEventSender(this);
    }

    @Override
    public final void onFrameChanged(RuleFrame frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
        this.frame = frame;
    }

    @Override
    public final void onTouchEvent(View rootView, MotionEvent event) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(event, "event");
        Context context = rootView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        if (this.gestureDetector == null) {
            this.gestureDetector = new GestureTracker(context, this.dispatcher);
        }

        GestureTracker gestureDetectorHelper = this.gestureDetector;
        Intrinsics.checkNotNull(gestureDetectorHelper);
        long time = System.currentTimeMillis();
        // rawX minus x is how far the view's origin sits from the screen's, taken from the first
        // pointer. Adding it to each pointer's local x gives a screen x. A view at screen x 100
        // touched at local 20 gives raw 120 and offset 100, so a pointer at local 50 becomes 150.
        float offsetX = event.getRawX() - event.getX();
        float offsetY = event.getRawY() - event.getY();
        int action = event.getActionMasked();
        HashMap<Integer, PointerState> activePointers = gestureDetectorHelper.activePointers;
        int x;
        int y;
        PointerEventSender sender;
        int pointerId;
        int type;
        if (action != MotionEvent.ACTION_HOVER_MOVE) {
            if (action != MotionEvent.ACTION_HOVER_ENTER) {
                // An exit reported while a button is still pressed is ignored, so the pointer
                // stays in activePointers.
                if (action != MotionEvent.ACTION_HOVER_EXIT || event.getButtonState() != 0) {
                    return;
                }
                // Removing the pointer first means a second exit for the same id finds nothing and
                // sends no second end event.
                PointerState pointerState = activePointers.remove(EventRecorder.actionPointerId(event));
                if (pointerState == null) {
                    return;
                }
                int exitX = (int) (event.getX(event.getActionIndex()) + offsetX);
                int exitY = (int) (event.getY(event.getActionIndex()) + offsetY);
                // The end event carries isHover true, no path and isEnd true.
                gestureDetectorHelper.sender.sendPointerEvent(time, pointerState.id, exitX, exitY, pointerState.type, true, null, true);
                return;
            }
            // Hover enter starts tracking through trackPointer, whose returned state supplies the
            // position, id and type of the event sent below.
            PointerState pointerState = gestureDetectorHelper.trackPointer(event, offsetX, offsetY);
            x = pointerState.x;
            y = pointerState.y;
            sender = gestureDetectorHelper.sender;
            pointerId = pointerState.id;
            type = pointerState.type;
        } else {
            PointerState pointerState = activePointers.get(EventRecorder.actionPointerId(event));
            if (pointerState == null) {
                return;
            }
            x = (int) (event.getX(event.getActionIndex()) + offsetX);
            y = (int) (event.getY(event.getActionIndex()) + offsetY);
            // A move that lands on the same whole-pixel position as the last one is dropped, so a
            // shift from 120.3 to 120.7 sends nothing.
            if (pointerState.x == x && pointerState.y == y) {
                return;
            }
            pointerState.x = x;
            pointerState.y = y;
            sender = gestureDetectorHelper.sender;
            pointerId = pointerState.id;
            type = pointerState.type;
        }
        // Hover events carry no path and isEnd false.
        sender.sendPointerEvent(time, pointerId, x, y, type, true, null, false);
    }

    @Override
    public final void onTouchTarget(View rootView, View targetView, MotionEvent event) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(event, "event");
        ArrayList path;
        // The path lists the views from the root down to the target. With no target view, every
        // event of this call is recorded without a path.
        if (targetView != null) {
            path = ViewHierarchyPath.collectViewPath(targetView);
            // Only when the Compose view's tag holds a TargetElementHolder with a non-null
            // elementHash is a last node added, naming the element by its hash as text and by its
            // list position.
            if (Intrinsics.areEqual(targetView.getClass(), composeViewClass)) {
                Object tagObj = targetView.getTag(2131362463);
                TargetElementHolder holder;
                if (tagObj instanceof TargetElementHolder) {
                    holder = (TargetElementHolder) tagObj;
                } else {
                    holder = null;
                }

                Integer hashCode;
                if (holder != null) {
                    hashCode = holder.elementHash;
                } else {
                    hashCode = null;
                }

                if (hashCode != null) {
                    // Compose views keep the touched element in a tag
                    String elementHash = hashCode.toString();
                    path.add(new ElementNodeInfo(holder.positionInList, elementHash, null));
                }
            }
        } else {
            path = null;
        }

        // inputTarget is built for every action but is only handed on with queued tap and
        // double-tap requests.
        InputTarget inputTarget = InputTargetFactory.create(rootView, targetView);
        Context context = rootView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        if (gestureDetector == null)
            gestureDetector = new GestureTracker(context, dispatcher);

        GestureTracker gestureDetectorHelper = gestureDetector;
        Intrinsics.checkNotNull(gestureDetectorHelper);
        long time = System.currentTimeMillis();
        float offsetX = event.getRawX() - event.getX();
        float offsetY = event.getRawY() - event.getY();
        // Masking strips the pointer index, so pointer down arrives as ACTION_POINTER_DOWN and
        // pointer up as ACTION_POINTER_UP.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        // tapPointerIds collects the ids lifted during a tap sequence, so a double tap can report
        // all of them.
        ArrayList<Integer> tapPointerIds = gestureDetectorHelper.tapPointerIds;
        ViewConfiguration viewConfiguration = gestureDetectorHelper.viewConfiguration;
        Handler handler = gestureDetectorHelper.handler;
        // Down and pointer down (via break) fall through to the press handling after this block.
        // Every other action returns inside it.
        pointerDown: {
            if (action != MotionEvent.ACTION_DOWN) {
                HashMap<Integer, PointerState> activePointers = gestureDetectorHelper.activePointers;
                PointerEventSender sender = gestureDetectorHelper.sender;
                // Up skips the checks below and goes straight to the lift handling.
                if (action != MotionEvent.ACTION_UP) {
                    // A move first sends a pointer event for each tracked pointer whose
                    // whole-pixel position changed. It then checks tap and long press for one
                    // pointer, or rotation and pinch for several.
                    if (action == MotionEvent.ACTION_MOVE) {
                        int pointerCount = event.getPointerCount();
                        for (int i = 0; i < pointerCount; i++) {
                            // Pointers not in activePointers are skipped and send nothing.
                            PointerState thisPointerState = activePointers.get(event.getPointerId(i));
                            if (thisPointerState != null) {
                                int moveX = (int) (event.getX(i) + offsetX);
                                int moveY = (int) (event.getY(i) + offsetY);
                                if (thisPointerState.x != moveX || thisPointerState.y != moveY) {
                                    thisPointerState.x = moveX;
                                    thisPointerState.y = moveY;
                                    gestureDetectorHelper.sender.sendPointerEvent(time, thisPointerState.id, moveX, moveY, thisPointerState.type, false, path, false);
                                }
                            }
                        }
                        boolean withinLongPress = true;
                        // With one pointer down, the move only updates the tap and long-press
                        // candidates. Nothing is recorded beyond the pointer events above.
                        if (event.getPointerCount() == 1) {
                            if (!gestureDetectorHelper.tapCandidate && !gestureDetectorHelper.longPressCandidate) {
                                return;
                            }
                            // dx and dy measure, in screen pixels, from the press position stored
                            // on the last single-pointer down.
                            float dx = event.getX() - gestureDetectorHelper.downX + offsetX;
                            float dy = event.getY() - gestureDetectorHelper.downY + offsetY;
                            int touchSlop = viewConfiguration.getScaledTouchSlop();
                            // Squares are compared to avoid a square root. With a slop of 8, a
                            // move of 5 by 6 gives 61, which is within 64, while 6 by 6 gives 72
                            // and leaves the slop.
                            boolean withinSlop = dy * dy + dx * dx <= touchSlop * touchSlop;
                            long clickInterval = time - gestureDetectorHelper.downTime;
                            boolean withinTap = clickInterval <= ViewConfiguration.getTapTimeout();
                            if (clickInterval > ViewConfiguration.getLongPressTimeout()) {
                                withinLongPress = false;
                            }
                            // Leaving the slop or exceeding the tap timeout ends the tap. An earlier
                            // tap's queued request (what 0) stays.
                            if (!withinTap || !withinSlop) {
                                gestureDetectorHelper.tapCandidate = false;
                            }
                            // The long press stays queued only while the finger is inside the slop
                            // and under the long-press timeout. Otherwise its request (what 2) is
                            // removed and the candidate dropped.
                            if (withinLongPress && withinSlop) {
                                return;
                            }
                            gestureDetectorHelper.longPressCandidate = false;
                            handler.removeMessages(2);
                            return;
                        }
                        // The ids of all tracked pointers, in the map's iteration order, go with
                        // every rotation and pinch event of this move.
                        Collection<PointerState> activeValues = activePointers.values();
                        Intrinsics.checkNotNullExpressionValue(activeValues, "activePointers.values");
                        int[] activePointerIds = new int[activeValues.size()];
                        int index = 0;
                        for (PointerState pointer : activeValues) {
                            Intrinsics.checkNotNullParameter(pointer, "it");
                            activePointerIds[index] = pointer.id;
                            index++;
                        }

                        // Rotation: mean change of each pointer's angle around the focus point
                        RotationState lastRotateState = gestureDetectorHelper.rotationState;
                        // With no focus point, no rotation is recorded and rotationState becomes
                        // null, so the next move starts the total from zero.
                        PointF anchor = GestureTracker.focusPoint(event, offsetX, offsetY);
                        float distanceSum = 0.0F;
                        RotationState rotateState;
                        if (anchor == null) {
                            rotateState = null;
                        } else {
                            boolean pointerUp = EventRecorder.isPointerUp(event);
                            ArrayList angles = new ArrayList<>(event.getPointerCount());
                            int count = event.getPointerCount();
                            float angleSum = 0.0F;
                            for (int i = 0; i < count; i++) {
                                // A pointer being lifted in this event is left out of the angles
                                // and the mean.
                                if (!pointerUp || event.getActionIndex() != i) {
                                    float dx = anchor.x - (event.getX(i) + offsetX);
                                    double dy = anchor.y - (event.getY(i) + offsetY);
                                    int id = event.getPointerId(i);
                                    float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
                                    if (dy - anchor.y < 0.0) {
                                        angle += 180.0F;
                                    }
                                    float lastAngle;
                                    // The previous angle is found by pointer id. A pointer with no
                                    // previous entry uses its current angle, so it adds a change
                                    // of zero while still counting toward the mean.
                                    if (lastRotateState != null) {
                                        Iterable lastAngles = lastRotateState.pointerAngles;
                                        if (lastAngles != null) {
                                            Iterator iterator = lastAngles.iterator();
                                            Object found;
                                            do {
                                                if (!iterator.hasNext()) {
                                                    found = null;
                                                    break;
                                                }
                                                found = iterator.next();
                                            } while (((PointerAngle) found).pointerId != id);
                                            PointerAngle lastAngleMap = (PointerAngle) found;
                                            if (lastAngleMap != null) {
                                                lastAngle = lastAngleMap.angle;
                                            } else {
                                                lastAngle = angle;
                                            }
                                        } else {
                                            lastAngle = angle;
                                        }
                                    } else {
                                        lastAngle = angle;
                                    }
                                    // A jump above 270 degrees is treated as a wrap. The previous
                                    // angle moves by a full turn, so a previous 350 and a current
                                    // 5 give -10 and a change of +15.
                                    if (Math.abs(lastAngle - angle) > 270.0F) {
                                        lastAngle += lastAngle > angle ? -360.0F : 360.0F;
                                    }
                                    angles.add(new PointerAngle(angle, id));
                                    angleSum += angle - lastAngle;
                                }
                            }
                            // The total is the previous total plus the mean change per pointer.
                            // Changes of +4 and +6 give a mean of +5, so a previous total of 30
                            // becomes 35.
                            float meanDelta = angleSum / angles.size();
                            float lastTotal = lastRotateState != null ? lastRotateState.angle : 0.0F;
                            rotateState = new RotationState(lastTotal + meanDelta, anchor, angles);
                        }
                        if (rotateState != null) {
                            PointF center = rotateState.center;
                            ComposeTouchHandler host = sender.host;
                            List convertedPath = PointerEventSender.convertList(path, host.frame);
                            // Each rotation update is recorded with isEnd false, the focus point
                            // truncated to whole pixels and the path expanded against the current
                            // frame.
                            EventRecorder.record(host.eventSink, new RotationEvent(EventRecorder.nextId(), time, activePointerIds, convertedPath, (int) center.x, (int) center.y, rotateState.angle, false));
                        }
                        // Storing the new state with each pointer's angle lets the next move
                        // measure its changes against this one.
                        gestureDetectorHelper.rotationState = rotateState;

                        // Pinch: mean change of each pointer's distance to the focus point
                        PinchState lastPinchState = gestureDetectorHelper.pinchState;
                        PointF pinchAnchor = GestureTracker.focusPoint(event, offsetX, offsetY);
                        PinchState pinchState;
                        // As with rotation, a missing focus point clears pinchState, so the next
                        // pinch total starts again from zero.
                        if (pinchAnchor == null) {
                            pinchState = null;
                        } else {
                            boolean pointerUp = EventRecorder.isPointerUp(event);
                            ArrayList distances = new ArrayList<>(event.getPointerCount());
                            int count = event.getPointerCount();
                            for (int i = 0; i < count; i++) {
                                if (!pointerUp || event.getActionIndex() != i) {
                                    float dx = pinchAnchor.x - (event.getX(i) + offsetX);
                                    float dy = pinchAnchor.y - (event.getY(i) + offsetY);
                                    int id = event.getPointerId(i);
                                    // dist is the straight-line distance from the focus point, so
                                    // a pointer 30 to the right of it and 40 below it gives 50.
                                    float dist = (float) Math.sqrt(dy * dy + dx * dx);
                                    float lastDistance;
                                    if (lastPinchState != null) {
                                        Iterable lastDistances = lastPinchState.pointerDistances;
                                        if (lastDistances != null) {
                                            Iterator iterator = lastDistances.iterator();
                                            Object found;
                                            do {
                                                if (!iterator.hasNext()) {
                                                    found = null;
                                                    break;
                                                }
                                                found = iterator.next();
                                            } while (((PointerDistance) found).pointerId != id);
                                            PointerDistance lastDistanceMap = (PointerDistance) found;
                                            if (lastDistanceMap != null) {
                                                lastDistance = lastDistanceMap.distance;
                                            } else {
                                                lastDistance = dist;
                                            }
                                        } else {
                                            lastDistance = dist;
                                        }
                                    } else {
                                        lastDistance = dist;
                                    }
                                    distances.add(new PointerDistance(dist, id));
                                    // A pointer whose previous distance is not found adds zero but
                                    // still counts in the mean.
                                    distanceSum = dist - lastDistance + distanceSum;
                                }
                            }
                            float meanDelta = distanceSum / distances.size();
                            int lastTotal = lastPinchState != null ? lastPinchState.distance : 0;
                            // The running total is an int, so the sum is truncated on each move. A
                            // previous 120 with a mean change of +2.7 gives 122, and one of +0.4
                            // gives 120, with the fraction not carried to the next move.
                            pinchState = new PinchState((int) (lastTotal + meanDelta), pinchAnchor, distances);
                        }
                        if (pinchState != null) {
                            PointF center = pinchState.center;
                            ComposeTouchHandler host = sender.host;
                            List convertedPath = PointerEventSender.convertList(path, host.frame);
                            EventRecorder.record(host.eventSink, new PinchEvent(EventRecorder.nextId(), time, activePointerIds, convertedPath, (int) center.x, (int) center.y, pinchState.distance, false));
                        }
                        // Storing the state with each pointer's distance lets the next move
                        // measure against it.
                        gestureDetectorHelper.pinchState = pinchState;
                        return;
                    }
                    // A cancel ends every tracked pointer at its last known position, with the
                    // cancel time and no path. It then clears all pointer, rotation, pinch and
                    // candidate state.
                    if (action == MotionEvent.ACTION_CANCEL) {
                        long cancelTime = System.currentTimeMillis();
                        for (Map.Entry<Integer, PointerState> entry : activePointers.entrySet()) {
                            PointerState thisPointerState = entry.getValue();
                            gestureDetectorHelper.sender.sendPointerEvent(cancelTime, thisPointerState.id, thisPointerState.x, thisPointerState.y, thisPointerState.type, false, null, true);
                        }
                        // Only the long-press request is removed here. Queued tap (what 0) and
                        // double-tap (what 1) requests stay.
                        handler.removeMessages(2);
                        tapPointerIds.clear();
                        activePointers.clear();
                        gestureDetectorHelper.rotationState = null;
                        gestureDetectorHelper.pinchState = null;
                        gestureDetectorHelper.doubleTapCandidate = false;
                        gestureDetectorHelper.longPressCandidate = false;
                        gestureDetectorHelper.tapCandidate = false;
                        return;
                    }
                    // Pointer down joins the press handling. Pointer up continues to the lift
                    // handling, and every other action is ignored.
                    if (action == MotionEvent.ACTION_POINTER_DOWN) {
                        break pointerDown;
                    }
                    if (action != MotionEvent.ACTION_POINTER_UP) {
                        return;
                    }
                }
                // Pointer lifted: ACTION_UP or ACTION_POINTER_UP
                Collection<PointerState> activeValues = activePointers.values();
                Intrinsics.checkNotNullExpressionValue(activeValues, "activePointers.values");
                int[] activePointerIds = new int[activeValues.size()];
                int index = 0;
                for (PointerState pointer : activeValues) {
                    Intrinsics.checkNotNullParameter(pointer, "it");
                    activePointerIds[index] = pointer.id;
                    index++;
                }
                // A lift for an untracked pointer returns here, leaving the candidate flags and
                // the long-press request as they are.
                PointerState pointerState = activePointers.remove(EventRecorder.actionPointerId(event));
                if (pointerState == null) {
                    return;
                }
                int upX = (int) (event.getX(event.getActionIndex()) + offsetX);
                int upY = (int) (event.getY(event.getActionIndex()) + offsetY);
                // The lift is sent at the lifted pointer's position, taken from the action index,
                // with isEnd true.
                gestureDetectorHelper.sender.sendPointerEvent(time, pointerState.id, upX, upY, pointerState.type, false, path, true);
                // A count of two means this lift leaves one pointer down. Any rotation and pinch
                // in progress is then ended with its last total and centre and isEnd true, and
                // both states are cleared.
                if (event.getPointerCount() == 2) {
                    RotationState lastRotateState = gestureDetectorHelper.rotationState;
                    if (lastRotateState != null) {
                        PointF center = lastRotateState.center;
                        ComposeTouchHandler host = sender.host;
                        List convertedPath = PointerEventSender.convertList(path, host.frame);
                        EventRecorder.record(host.eventSink, new RotationEvent(EventRecorder.nextId(), time, activePointerIds, convertedPath, (int) center.x, (int) center.y, lastRotateState.angle, true));
                    }
                    PinchState lastPinchState = gestureDetectorHelper.pinchState;
                    if (lastPinchState != null) {
                        PointF center = lastPinchState.center;
                        ComposeTouchHandler host = sender.host;
                        List convertedPath = PointerEventSender.convertList(path, host.frame);
                        EventRecorder.record(host.eventSink, new PinchEvent(EventRecorder.nextId(), time, activePointerIds, convertedPath, (int) center.x, (int) center.y, lastPinchState.distance, true));
                    }
                    gestureDetectorHelper.rotationState = null;
                    gestureDetectorHelper.pinchState = null;
                } else if (gestureDetectorHelper.tapCandidate && time - gestureDetectorHelper.downTime <= ViewConfiguration.getTapTimeout()) {
                    tapPointerIds.add(pointerState.id);
                    // When the press began as a double-tap candidate, any pending single-tap (what
                    // 0) and double-tap (what 1) requests are replaced by one double-tap request
                    // holding every id in tapPointerIds.
                    if (gestureDetectorHelper.doubleTapCandidate) {
                        handler.removeMessages(0);
                        handler.removeMessages(1);
                        int[] tappedIds = CollectionsKt.toIntArray(tapPointerIds);
                        Message message = Message.obtain(handler, 1, new DoubleTapRequest(time, tappedIds, path, inputTarget));
                        // Both kinds of request wait for the tap timeout plus the double-tap
                        // timeout. This leaves time for a second tap to remove a queued single tap
                        // before it is delivered.
                        handler.sendMessageDelayed(message, ViewConfiguration.getTapTimeout() + ViewConfiguration.getDoubleTapTimeout());
                    } else {
                        Message message = Message.obtain(handler, 0, new TapRequest(time, pointerState.id, path, inputTarget));
                        handler.sendMessageDelayed(message, ViewConfiguration.getTapTimeout() + ViewConfiguration.getDoubleTapTimeout());
                    }
                    // The next single-pointer down compares against lastTapTime to decide whether
                    // it can start a double tap.
                    gestureDetectorHelper.lastTapTime = time;
                }
                // Every lift, tap or not, ends the current press: all candidates drop and the
                // long-press request is removed.
                gestureDetectorHelper.doubleTapCandidate = false;
                gestureDetectorHelper.longPressCandidate = false;
                gestureDetectorHelper.tapCandidate = false;
                handler.removeMessages(2);
                return;
            }
        }

        // Pointer pressed: ACTION_DOWN or ACTION_POINTER_DOWN
        PointerState pointerState = gestureDetectorHelper.trackPointer(event, offsetX, offsetY);
        gestureDetectorHelper.sender.sendPointerEvent(time, pointerState.id, pointerState.x, pointerState.y, pointerState.type, false, path, false);
        // Only a first finger starts a tap, long-press and double-tap cycle. A second finger
        // cancels all three below.
        if (event.getPointerCount() == 1) {
            boolean doubleTap;
            // The distance is taken against downX and downY before they are overwritten below, so
            // it measures from the previous press. Under a 300 ms double-tap timeout, a down 200
            // ms after a tap and inside the slop of the earlier press becomes a double-tap
            // candidate.
            if (time - gestureDetectorHelper.lastTapTime < ViewConfiguration.getDoubleTapTimeout()) {
                float dx = event.getX() - gestureDetectorHelper.downX + offsetX;
                float dy = event.getY() - gestureDetectorHelper.downY + offsetY;
                int touchSlop = viewConfiguration.getScaledTouchSlop();
                doubleTap = dy * dy + dx * dx <= touchSlop * touchSlop;
            } else {
                doubleTap = false;
            }
            gestureDetectorHelper.doubleTapCandidate = doubleTap;
            gestureDetectorHelper.longPressCandidate = true;
            gestureDetectorHelper.tapCandidate = true;
            gestureDetectorHelper.downTime = time;
            gestureDetectorHelper.downX = pointerState.x;
            gestureDetectorHelper.downY = pointerState.y;
            if (!doubleTap) {
                // A press that cannot be a double tap starts a new sequence, so ids from earlier
                // taps are dropped.
                tapPointerIds.clear();
            }
            int pointerId = EventRecorder.actionPointerId(event);
            // The long press is queued for the long-press timeout. A later move out of the slop, a
            // lift, a cancel or a second finger removes it first.
            handler.sendMessageDelayed(Message.obtain(handler, 2, new LongPressRequest(pointerId, path)), ViewConfiguration.getLongPressTimeout());
            return;
        }

        // A second pointer turns the press into a multi-finger gesture, so none of the
        // single-finger gestures can complete.
        gestureDetectorHelper.longPressCandidate = false;
        gestureDetectorHelper.doubleTapCandidate = false;
        gestureDetectorHelper.tapCandidate = false;
        handler.removeMessages(2);
    }

}
