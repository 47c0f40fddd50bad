/*
 * Bundles many small actions into one callable type: the integer kind chosen at construction
 * selects the action, and payload and receiver are cast to whatever that branch expects. invoke is
 * the entry point. It computes values such as item providers, rectangles, styled text, handle
 * positions, file paths and log strings inline. It sends side-effect-only kinds to invokeAsUnit
 * and boolean kinds to invokeAsBoolean. No state is shared between instances: each call reads only
 * its own payload and receiver. A kind paired with objects of the wrong types fails with a
 * ClassCastException at the cast.
 */
package app.ui.lambda

import android.content.Context
import android.media.MediaCodec
import android.view.KeyEvent
import android.view.View
import collection.FlatSet
import collection.MutableFlatSet
import collections.ListUtils
import components.Components
import conversion.SizeConversion
import delivery.Receiver
import dispatch.Dispatcher
import draw.DrawingNode
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import geometry.Point
import gesture.GestureTarget
import graphics.LayerSource
import input.FieldValue
import input.ImeActionCode
import input.ImeConfig
import java.io.File
import kotlin.jvm.internal.Ref
import layout.Coordinates
import layout.LocalKeys
import app.measure.PlacementScope
import lazy.KeyIndexMap
import lazygrid.GridContent
import lazygrid.GridItemsProvider
import lazygrid.GridState
import lazylist.ListContent
import lazylist.ListItemsProvider
import lazylist.ListState
import loader.LoaderCore
import material.EntryMatcher
import material.MessageQueueState
import material.PartialExpandTask
import material.QueuedMessage
import material.SheetController
import material.SheetValue
import messages.Message
import modifier.ModifierNode
import node.DelegatingNode
import node.LookaheadPart
import node.NodeUtils
import node.Owners
import node.PlacementDelegate
import node.PlacementTarget
import node.RulerOwner
import node.RulerScope
import node.SemanticsSource
import app.layout.TreeNode
import platform.AccessibilityBridge
import app.platform.HostView
import platform.ScrollObservation
import prefs.PreferencesSpec
import request.LoadRequest
import runtime.CompositionCore
import runtime.PendingReference
import androidx.compose.runtime.State
import runtime.RecomposeHandleImpl
import runtime.StateHolder
import runtime.ValueTracker
import runtime.ValueTrackerImpl
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import selection.FieldSelectionManager
import semantics.SemanticsConfig
import shapes.RectFactory
import source.ValueSource
import support.Toolkit
import androidx.compose.ui.text.AnnotatedString
import text.StyledTextBuilder
import text.TextRangeOps
import textinput.AnnotatedTextSource
import textinput.FieldState
import textinput.HandleKind
import textinput.StyledTextScope
import tokens.StartToken
import trackers.TrackerHandle
import trackers.TrackerListener
import unit.PixelSize
import vector.GrowableArray
import work.WorkProcessor
import animation.IntOffset
import androidx.compose.ui.viewinterop.AndroidViewHolder

/**
 * payload and receiver mean different things per kind, and kind decides both the casts and the
 * result type. For example, kind 22 needs a Context payload and a PreferencesSpec receiver, and it
 * returns a File.
 */
class ComposeLambda0(
    val payload: Any?,
    val kind: Int,
    val receiver: Any?
) : () -> Any? {

    /**
     * Takes the same three values in a different order and forwards them to the primary
     * constructor, so receiver and payload swap places in the argument list.
     */
    constructor(receiver: StateHolder, payload: GestureTarget, kind: Int) : this(payload, kind, receiver)

    /**
     * Returns a Boolean for kinds 7, 9 and 19. Kinds 7 and 9 always report true whether or not any
     * work was started. Every other kind falls to the key-event branch and returns whatever the
     * host's handler decides.
     */
    fun invokeAsBoolean(): Boolean = when (kind) {
        7 -> {
            val onImeAction = (payload as FieldState).onImeAction
            val imeAction = (receiver as ImeConfig).imeAction
            onImeAction.invoke(ImeActionCode(imeAction))
            true
        }
        9 -> {
            val sheet = payload as SheetController
            // The sheet moves only if its anchors accept PartiallyExpanded. A rejected change
            // launches nothing, but the branch still returns true.
            if (sheet.anchors.confirmValueChange.invoke(SheetValue.PartiallyExpanded) as Boolean) {
                // Starts the task with the default context and start mode.
                (receiver as CoroutineScope).launch(block = PartialExpandTask(sheet, null) as suspend CoroutineScope.() -> Unit)
            }
            true
        }
        else -> HostView.handleKeyEvent(payload as HostView, receiver as KeyEvent)
    }

    /**
     * Returns Unit for side-effect kinds. For the other kinds it returns the computed object: an
     * items provider, a Rect or null, an AnnotatedString or null, a Point, a File, a String, or
     * the Boolean from invokeAsBoolean.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (payload as FloatValueHolder).value = ((receiver as State<*>).value as Number).toFloat()
            Unit
        }
        1 -> {
            invokeAsUnit()
            Unit
        }
        2 -> {
            // Reads the content State on every call, so the provider is built from the current
            // content and the scroll position's current nearest range.
            val content = (receiver as State<*>).value as ListContent
            val state = payload as ListState
            val keyIndexMap = KeyIndexMap(state.scrollPosition.nearestRange.value as IntRange, content)
            ListItemsProvider(state, content, keyIndexMap)
        }
        3 -> {
            val content = (receiver as State<*>).value as GridContent
            val state = payload as GridState
            val keyIndexMap = KeyIndexMap(state.gridScrollPosition.gridNearestRange.value as IntRange, content)
            GridItemsProvider(state, content, keyIndexMap)
        }
        4 -> {
            var result: Any? = null
            // A non-null payload rectangle wins. Otherwise a rectangle at offset zero with the
            // coordinates' size is built, but only while the coordinates are attached. Detached
            // coordinates with no payload give null.
            val area = payload as Rect?
            if (area == null) {
                val coordinates = receiver as Coordinates
                if (coordinates.isAttached()) {
                    result = RectFactory.fromOffsetAndSize(0L, SizeConversion.toFloatSize(coordinates.size()))
                }
            } else {
                result = area
            }
            result
        }
        5 -> {
            invokeAsUnit()
            Unit
        }
        6 -> {
            // With no transforms, the cached value is reused as is. Otherwise every transform runs
            // in order against one builder that starts from the source text. Either way the result
            // is written back to cached. A null result, or a null source, falls back to the
            // receiver string.
            val source = payload as AnnotatedTextSource?
            var styled: AnnotatedString?
            if (source != null) {
                val transforms = source.transforms
                if (transforms.isEmpty()) {
                    styled = source.cached
                } else {
                    val builder = StyledTextBuilder()
                    builder.append(source.text)
                    val scope = StyledTextScope(builder)
                    val size = transforms.size
                    for (index in 0 until size) {
                        transforms[index].invoke(scope)
                    }
                    styled = builder.build()
                }
                source.cached = styled
                if (styled != null) {
                    return styled
                }
            }
            styled = receiver as AnnotatedString?
            styled
        }
        7 -> invokeAsBoolean()
        8 -> {
            val manager = payload as FieldSelectionManager
            // The packed size is read from a MutableState, so the value current at call time
            // limits how far the drag may stray from the line.
            val size = ((receiver as MutableState<Any?>).value as PixelSize).packed
            val dragPosition = manager.dragPosition()
            // Both coordinates NaN: no position.
            var packed = Offset.Unspecified.packedValue
            if (dragPosition != null) {
                val text = manager.fieldState?.layoutDelegate?.content
                if (text != null && text.length != 0) {
                    val handle = manager.draggingHandle.value as HandleKind?
                    if (handle != null) {
                        val index = when (handle) {
                            // The selection packs two ints into a Long: the start in the upper 32
                            // bits, the end in the lower 32. For example, 0x0000000300000007 gives
                            // start 3 for the cursor or start handle and end 7 for the end handle.
                            HandleKind.Cursor, HandleKind.SelectionStart -> (manager.currentValue().selection shr 32).toInt()
                            HandleKind.SelectionEnd -> (manager.currentValue().selection and 0xffffffffL).toInt()
                        }
                        val layoutResult = manager.fieldState?.layoutResult()
                        if (layoutResult != null) {
                            val currentText = manager.fieldState?.layoutDelegate?.content
                            if (currentText != null) {
                                // The index is mapped to the transformed text and clamped to its
                                // length, so lineForOffset gets a valid offset even when the
                                // mapping overshoots.
                                val offset = Toolkit.clampInt(manager.offsetMapping.toTransformed(index), 0, currentText.length)
                                val x = Point.xOf(layoutResult.translateIntoLayout(dragPosition.packed))
                                val layout = layoutResult.layout()
                                val line = layout.lineForOffset(offset)
                                val left = layout.lineLeft(line)
                                val right = layout.lineRight(line)
                                // min and max are taken because lineLeft may exceed lineRight, for
                                // example in right-to-left text.
                                val clampedX = Toolkit.clampFloat(x, Math.min(left, right), Math.max(left, right))
                                // A zero size skips the distance test. Otherwise the drag must lie
                                // within half of the upper 32-bit value of the packed size. For
                                // example, with that value at 40 and a line spanning 0 to 100, x =
                                // 130 clamps to 100; the gap of 30 exceeds 20, so the result stays
                                // unspecified.
                                if (PixelSize.sameSize(size, 0L) || !(Math.abs(x - clampedX) > (size shr 32).toInt() / 2)) {
                                    val top = layout.lineTop(line)
                                    // The vertical position is the middle of the line: top plus
                                    // half the line height. For a line from 50 to 70 this gives
                                    // 60.
                                    packed = Components.packOffset(clampedX, (layout.lineBottom(line) - top) / 2 + top)
                                }
                            }
                        }
                    }
                }
            }
            // Wraps the packed value, which is Offset.Unspecified's packed value whenever any
            // earlier check failed.
            Point(packed)
        }
        9 -> invokeAsBoolean()
        10 -> {
            invokeAsUnit()
            Unit
        }
        11 -> {
            invokeAsUnit()
            Unit
        }
        12 -> {
            invokeAsUnit()
            Unit
        }
        13 -> {
            invokeAsUnit()
            Unit
        }
        14 -> {
            invokeAsUnit()
            Unit
        }
        16 -> {
            invokeAsUnit()
            Unit
        }
        17 -> {
            invokeAsUnit()
            Unit
        }
        18 -> {
            invokeAsUnit()
            Unit
        }
        19 -> invokeAsBoolean()
        20 -> {
            invokeAsUnit()
            Unit
        }
        21 -> {
            invokeAsUnit()
            Unit
        }
        22 -> {
            val context = payload as Context
            val name = (receiver as PreferencesSpec).name
            // For a spec named "settings" this gives filesDir/datastore/settings.preferences_pb
            // under the application context. The path is built the same way from whichever Context
            // is passed in.
            val fileName = name + ".preferences_pb"
            File(context.applicationContext.filesDir, "datastore/" + fileName)
        }
        23 -> {
            invokeAsUnit()
            Unit
        }
        24 -> {
            invokeAsUnit()
            Unit
        }
        25 -> {
            invokeAsUnit()
            Unit
        }
        // Kinds 26 to 28 only build diagnostic strings from their two arguments; none of them
        // touches the objects beyond reading fields.
        26 -> "startEncoding rendering frame: " + (payload as Ref.IntRef).element + ", presentationTimeUs " +
            (receiver as MediaCodec.BufferInfo).presentationTimeUs
        27 -> "readBytes(): file = " + (payload as File).name + " - failed with Exception: " +
            (receiver as Exception).message
        28 -> "writeBytes(): file = " + (payload as File).name + ", bytes = " + (receiver as ByteArray).size
        else -> {
            // Handles kind 15, any kind above 28, and negative kinds. The request runs
            // synchronously on the calling thread.
            val core = payload as LoaderCore
            val request = receiver as LoadRequest
            try {
                LoaderCore.runRequest(core, request)
            } catch (e: OutOfMemoryError) {
                // Running out of memory here is tolerated.
            }
            Unit
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun invokeAsUnit() {
        when (kind) {
            1 -> {
                (payload as Ref.ObjectRef<Any?>).element = NodeUtils.readValue(receiver as ValueSource, LocalKeys.DEFAULT_KEY)
            }
            5 -> {
                val value = payload as FieldValue
                val selection = value.selection
                val state = receiver as MutableState<Any?>
                // The new value is written only when its selection range or its composition
                // differs from the stored one. A value that matches in both is not assigned, even
                // if other fields differ.
                if (!TextRangeOps.sameRange(selection, (state.value as FieldValue).selection) ||
                    value.composition != (state.value as FieldValue).composition
                ) {
                    state.value = value
                }
            }
            10 -> {
                val message = payload as QueuedMessage
                val queue = receiver as MessageQueueState
                // Only messages other than the one currently shown are removed from the queue.
                // After removal, the queue's recompose scope is invalidated if it has a scope and
                // that scope has an owner.
                if (message != queue.current) {
                    ListUtils.removeMatching(queue.entries, EntryMatcher(message, 1))
                    val scope = queue.scope
                    if (scope != null) {
                        val handle = scope as RecomposeHandleImpl
                        val owner = handle.owner
                        if (owner != null) {
                            owner.invalidate(handle, null)
                        }
                    }
                }
            }
            11 -> {
                val composition = payload as CompositionCore
                // The receiver is only type-checked here; drainPending does not receive it.
                receiver as PendingReference
                CompositionCore.drainPending(composition, null, null)
            }
            12 -> {
                val set: FlatSet = payload as MutableFlatSet
                val tracker = receiver as ValueTracker
                val elements = set.elements
                val metadata = set.metadata
                // The last metadata word handled is at size minus 2. If that is negative, the set
                // has nothing to visit and the loop never runs.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var word = metadata[index]
                        // Skip groups of eight slots that hold no element.
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            // count is 8 for every group before the last one and 7 for the last.
                            // For example, with lastIndex 3 and index 1, index - lastIndex is -2,
                            // its inverse is 1, and shifting right by 31 gives 0, so count is 8.
                            // At index 3 the inverse of 0 is -1, shifting gives 1, and count is 7.
                            val count = 8 - ((index - lastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                // A slot byte below 0x80 marks a stored element.
                                if ((0xffL and word) < 128L) {
                                    // Slot s of group g maps to elements[g * 8 + s]. Shifting the
                                    // word right by 8 after each slot brings the next slot's byte
                                    // into the low position.
                                    val element = elements[(index shl 3) + slot]
                                    (tracker as ValueTrackerImpl).track(element)
                                }
                                word = word shr 8
                            }
                            // A count below 8 means the last group was just scanned, so the walk
                            // ends there.
                            if (count != 8) {
                                return
                            }
                        }
                        if (index == lastIndex) {
                            return
                        }
                        index++
                    }
                }
            }
            13 -> {
                (payload as DrawingNode).onDraw.invoke(receiver as DrawScope)
            }
            14 -> {
                (payload as Ref.ObjectRef<Any?>).element = (receiver as LayerSource).currentValue()
            }
            16 -> {
                // Skips the whole walk when the head reports no child with kind bit 8. Otherwise
                // the walk goes from the tail toward the head through parent, so nodes nearer the
                // tail apply their semantics first.
                val chain = (payload as TreeNode).chain
                val ref = receiver as Ref.ObjectRef<Any?>
                if ((chain.head.childKindSet and 8) != 0) {
                    var node: ModifierNode? = chain.tail
                    while (node != null) {
                        if ((node.kindSet and 8) != 0) {
                            var current: ModifierNode? = node
                            var stack: GrowableArray? = null
                            while (current != null) {
                                if (current is SemanticsSource) {
                                    // A clearing node replaces ref.element with a fresh clearing
                                    // config. Merging and applying use whatever config ref holds,
                                    // so ref.element must already be a SemanticsConfig when no
                                    // clear comes first.
                                    if (current.clearsDescendants()) {
                                        val config = SemanticsConfig()
                                        ref.element = config
                                        config.isClearing = true
                                    }
                                    if (current.mergesDescendants()) {
                                        (ref.element as SemanticsConfig).isMerging = true
                                    }
                                    current.applySemantics(ref.element as SemanticsConfig)
                                } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                    var delegate = current.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 8) != 0) {
                                            if (++count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = GrowableArray(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // continue re-enters the inner loop with the single delegate
                                    // without popping, which keeps the stack intact for siblings
                                    // pushed earlier.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                current = NodeUtils.pop(stack)
                            }
                        }
                        node = node.parent
                    }
                }
            }
            17 -> {
                val target = payload as PlacementTarget
                val lookahead: LookaheadPart? = target.outerCoordinator().lookahead
                // The lookahead's placement scope is used when one exists. Otherwise the scope
                // comes from the owner, which must be a HostView; any other owner fails the cast.
                val scope: PlacementScope = lookahead?.placementScope
                    ?: (Owners.requireOwner(target.layoutNode) as HostView).placementScope
                val delegate = receiver as PlacementDelegate
                val layerBlock = delegate.layerBlock
                val layer = delegate.layer
                val coordinator = target.outerCoordinator()
                // An explicit layer takes priority over a layer block. Every case calls
                // beforePlace first and offsets the delegate's position by the coordinator's own
                // offset.
                if (layer != null) {
                    val position = delegate.position
                    val zIndex = delegate.zIndex
                    PlacementScope.beforePlace(scope, coordinator)
                    coordinator.placeWithLayer(IntOffset.plus(position, coordinator.offset), zIndex, layer)
                } else if (layerBlock == null) {
                    val position = delegate.position
                    val zIndex = delegate.zIndex
                    PlacementScope.beforePlace(scope, coordinator)
                    coordinator.placeWithBlock(IntOffset.plus(position, coordinator.offset), zIndex, null)
                } else {
                    val position = delegate.position
                    val zIndex = delegate.zIndex
                    PlacementScope.beforePlace(scope, coordinator)
                    coordinator.placeWithBlock(IntOffset.plus(position, coordinator.offset), zIndex, layerBlock)
                }
            }
            18 -> {
                // Nothing runs when the measure result has no rulers lambda.
                val rulers = (payload as RulerOwner).result.rulers
                if (rulers != null) {
                    val lookahead = receiver as LookaheadPart
                    rulers.invoke(RulerScope(lookahead))
                }
            }
            20 -> {
                val host = payload as HostView
                val group = host.androidViewsHandler
                val holder = receiver as AndroidViewHolder
                // The holder is removed from the view group first. The layout node returned by
                // removing the holder from holderToLayoutNode is then used as the key for the
                // reverse map, so both maps drop the same pair.
                group.removeViewInLayout(holder)
                val layoutNodeToHolder = host.androidViewsHandler.layoutNodeToHolder
                val layoutNode = host.androidViewsHandler.holderToLayoutNode.remove(holder)
                layoutNodeToHolder.remove(layoutNode)
                holder.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            }
            21 -> {
                val scroll = payload as ScrollObservation
                val horizontal = scroll.horizontalRange
                val vertical = scroll.verticalRange
                val lastHorizontal = scroll.lastHorizontal
                val lastVertical = scroll.lastVertical
                // Each delta is the current range value minus the last recorded one, or 0 when
                // either is missing. For example, a last vertical value of 100 and a current value
                // of 120 give deltaY 20, while a first call with nothing recorded gives 0 and
                // notifies nobody.
                val deltaX = if (horizontal != null && lastHorizontal != null) horizontal.value.invoke() - lastHorizontal else 0.0f
                val deltaY = if (vertical != null && lastVertical != null) vertical.value.invoke() - lastVertical else 0.0f
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    val bridge = receiver as AccessibilityBridge
                    val nodeId = scroll.nodeId
                    val virtualId = bridge.virtualIdOf(nodeId)
                    val focused = bridge.currentNodes().get(bridge.focusedId)
                    if (focused != null) {
                        // Refreshing the focused node's screen bounds may throw
                        // IllegalStateException. That case is swallowed, so the invalidation and
                        // subtree notification below still run.
                        try {
                            val nodeInfo = bridge.focusedInfo
                            if (nodeInfo != null) {
                                val rect = bridge.screenBoundsOf(focused)
                                nodeInfo.info.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                            // Bounds of the focused node are not available.
                        }
                    }
                    bridge.view.invalidate()
                    val entry = bridge.currentNodes().get(virtualId)
                    if (entry != null) {
                        val layoutNode = entry.node?.layoutNode
                        if (layoutNode != null) {
                            // The ranges are stored under the virtual id only when that id maps to
                            // a node with a layout node, and that layout node's subtree is then
                            // reported as changed.
                            if (horizontal != null) {
                                bridge.horizontalRanges.put(virtualId, horizontal)
                            }
                            if (vertical != null) {
                                bridge.verticalRanges.put(virtualId, vertical)
                            }
                            bridge.notifySubtreeChanged(layoutNode)
                        }
                    }
                }
                // The last values are refreshed on every call, changed or not, so the next delta
                // is measured from this call.
                if (horizontal != null) {
                    scroll.lastHorizontal = horizontal.value.invoke()
                }
                if (vertical != null) {
                    scroll.lastVertical = vertical.value.invoke()
                }
            }
            23 -> {
                (payload as WorkProcessor).stopWork(receiver as StartToken, false)
            }
            24 -> {
                ((payload as Dispatcher).target as Receiver).deliver(receiver as Message)
            }
            else -> {
                val tracker = (payload as TrackerHandle).tracker
                val listener = receiver as TrackerListener
                // Removal and the emptiness check happen under the tracker's lock, so another
                // caller holding the same lock cannot add a listener in between. Tracking stops
                // only when this call actually removed the listener and none remain.
                synchronized(tracker.lock) {
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking()
                    }
                }
            }
        }
    }
}
