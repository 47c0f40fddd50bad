/*
 * Bundles up to three captured values with an integer tag into one zero-argument function, where
 * the tag alone decides what invoke does with them. Unit-only work goes to invokeUnit, tags 5 and
 * 7 go to invokeBoolean, any tag not handled elsewhere goes to invokeList, and the rest are
 * handled in invoke itself. The slots are untyped and cast only when invoke runs, so a tag paired
 * with the wrong kinds of values fails with ClassCastException at call time, not at construction.
 * PainterNode builds tag 0 and runs it under observeReads to compute its outline.
 */
package app.compose

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.UriHandler
import composeplatform.PoolingContainerDisposer
import material.HideTask
import material.ExpandTask
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import java.io.File
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lazy.KeyIndexMap
import material.SheetController
import material.SheetValue
import screenshot.ScreenshotStats
import kotlin.jvm.internal.Ref
import bringintoview.BringIntoViewResponderNode
import bringintoview.ContentInViewNode
import bringintoview.LayoutCoordinates
import bringintoview.Rect
import composeplatform.AbstractComposeView
import composeplatform.AndroidUriHandler
import composeplatform.AttachStateListener
import composeplatform.DelegatingKeyboardController
import composeplatform.PoolingContainer
import httpclient.Address
import httpclient.CertificatePinner
import httpclient.Handshake
import layoutnode.AlignmentLineChildActions
import layoutnode.DrawCanvas
import layoutnode.GraphicsLayer
import layoutnode.LayoutNode
import layoutnode.LayoutNodeChildren
import layoutnode.LookaheadDelegate
import layoutnode.LookaheadPassDelegate
import layoutnode.NodeCoordinator
import lazylistitems.LazyItemScope
import lazylistitems.LazyListIntervalContent
import lazylistitems.LazyListItemProvider
import lazylistitems.LazyListState
import material.HideCompletionHandler
import pager.PageContent
import pager.PagerIntervalContent
import screenhub.DrawingTarget
import screenhub.Screenshot
import screenhub.ScreenshotHub
import screenhub.ScreenshotListener
import screenhub.ScreenshotTask
import androidx.fragment.app.FragmentStateManager

/**
 * The meaning of first, second and third changes per tag, and nothing is checked when an instance
 * is created, so every caller must place values in the positions its tag casts them from.
 */
class DispatchLambda(val first: Any?, val second: Any?, val third: Any?, val tag: Int) : () -> Any? {

    /**
     * The arguments are stored in a different order: the screenshot ref goes to [first] and the
     * host to [second].
     */
    constructor(host: ScreenshotTask, screenshot: Ref.ObjectRef<*>, stats: ScreenshotStats) : this(screenshot, host, stats, 14)

    /**
     * The result type depends on the tag: Unit for pure actions, true from invokeBoolean, a List
     * from invokeList, and otherwise a built provider, a nullable Rect or a message String.
     */
    override fun invoke(): Any? {
        return when (tag) {
            0, 4, 6, 8, 9, 10, 11 -> {
                invokeUnit()
                Unit
            }
            1 -> {
                // Both values are read when invoke runs, so each call builds a provider from the
                // current interval content and the current nearest range of the scroll position.
                val value = (first as State<*>).value as LazyListIntervalContent
                val owner = second as LazyListState
                val entry = KeyIndexMap(owner.scrollPosition.nearestRange.value as IntRange, value)
                LazyListItemProvider(owner, value, third as LazyItemScope, entry)
            }
            // The item count comes from calling third and converting its Number result with toInt,
            // so a Double such as 3.9 gives 3.
            2 -> PagerIntervalContent(
                (first as State<*>).value as PageContent,
                (second as State<*>).value as Function1<Any?, Any?>,
                ((third as () -> Any?).invoke() as Number).toInt()
            )
            3 -> {
                val node = first as BringIntoViewResponderNode
                var rect: Rect? = null
                // When localRectOf yields null, rect stays null and null is returned without
                // touching the responder.
                val bounds = BringIntoViewResponderNode.localRectOf(node, second as LayoutCoordinates, third as () -> Rect?)
                if (bounds != null) {
                    val target = node.responder as ContentInViewNode
                    // A viewport size equal to packed zero means the parent has not been placed
                    // yet, and no scroll delta can be computed from it.
                    if (unit.PixelSize.sameSize(target.viewportSize, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping both sign bits negates the packed offset
                    rect = bounds.translate(target.scrollDelta(target.viewportSize, bounds) xor 0x8000000080000000UL.toLong())
                }
                rect
            }
            5, 7 -> invokeBoolean()
            // Only builds a message and does not log it; for file a.bin, 3 bytes and message disk
            // full the result is "writeBytes(): file = a.bin, bytes = 3 - failed with Exception:
            // disk full".
            12 -> "writeBytes(): file = " + (first as File).name + ", bytes = " + (second as ByteArray).size +
                " - failed with Exception: " + (third as Exception).message
            13 -> {
                val laidOut = first as Ref.BooleanRef
                val view = second as View
                // The flag is written before drawing, so the caller can read it afterwards; when
                // the view is not laid out, nothing is drawn.
                laidOut.element = view.isLaidOut
                if (laidOut.element) {
                    // The background is drawn before the scroll translation so it stays fixed to
                    // the view bounds, while the content is shifted; with scrollY 120 the content
                    // moves up by 120 pixels. restoreToCount then returns the canvas matrix to the
                    // caller's state.
                    view.background?.draw(third as Canvas)
                    val canvas = third as Canvas
                    val save = canvas.save()
                    canvas.translate(-view.scrollX.toFloat(), -view.scrollY.toFloat())
                    view.draw(canvas)
                    canvas.restoreToCount(save)
                }
                Unit
            }
            14 -> {
                val host = second as ScreenshotTask
                val recorder = host.recorder
                val screenshot = (first as Ref.ObjectRef<*>).element as Screenshot?
                val stats = third as ScreenshotStats
                // The notify flag is read first, then capture state, recorder fields and the
                // drawing target are reset before any listener runs.
                val shouldNotify = host.notifyListeners
                ScreenshotHub.state.capturing = false
                recorder.b = null
                recorder.c = null
                recorder.d = null
                (recorder.target as DrawingTarget).clear()
                // Listeners are told only when host.notifyListeners is set and a screenshot exists.
                if (shouldNotify && screenshot != null) {
                    // The latest screenshot is stored before listeners are called, so a listener
                    // reading it sees the new one; listeners run in HashSet iteration order, which
                    // is unspecified.
                    ScreenshotHub.last.set(screenshot)
                    for (listener in ScreenshotHub.listeners as HashSet<ScreenshotListener>) {
                        listener.onNewScreenshot(screenshot, stats)
                    }
                }
                Unit
            }
            else -> invokeList()
        }
    }

    /**
     * Both branches return true whether or not any work was started.
     */
    fun invokeBoolean(): Boolean {
        when (tag) {
            5 -> {
                (first as () -> Any?).invoke()
                // The action in first always runs; the keyboard is shown only when second is
                // exactly PrimaryEditable and a controller was supplied.
                if ((second as String?) == "PrimaryEditable") {
                    val controller = third as SoftwareKeyboardController?
                    if (controller != null) {
                        (controller as DelegatingKeyboardController).show()
                    }
                }
                return true
            }
            else -> {
                // The expand coroutine is launched only when the anchors accept Expanded; launch
                // does not wait, so true is returned before expansion ends.
                if ((first as SheetController).anchors.confirmValueChange.invoke(SheetValue.Expanded) as Boolean) {
                    (second as CoroutineScope).launch(block = ExpandTask(third as SheetController, null) as suspend CoroutineScope.() -> Unit)
                }
                return true
            }
        }
    }

    fun invokeList(): List<*> {
        when (tag) {
            15 -> {
                // third is the host name passed to the cleaner; without a cleaner, the chain in
                // second is used unchanged.
                val cleaner = (first as CertificatePinner).certificateChainCleaner
                val list = if (cleaner != null) {
                    cleaner.clean(third as String, second as List<Certificate>)
                } else {
                    second as List<Certificate>
                }
                // Each certificate is cast, so a chain containing a non-X509 certificate throws
                // ClassCastException.
                return list.map { it as X509Certificate }
            }
            else -> {
                // This branch requires a cleaner and throws NullPointerException without one; it
                // cleans the handshake's peer certificates against the host of the address URL.
                val cleaner = (first as CertificatePinner).certificateChainCleaner!!
                val list = (second as Handshake).peerCertificates()
                return cleaner.clean((third as Address).url.host, list)
            }
        }
    }

    fun invokeUnit() {
        when (tag) {
            0 -> {
                val outline = first as Ref.ObjectRef<Outline?>
                val scope = third as ContentDrawScope
                // The outline is written into the shared ref rather than returned, because
                // PainterNode runs this under observeReads and reads the ref afterwards; scope
                // also serves as the density.
                outline.element = (second as PainterNode).shape.createOutline(scope.size, scope.layoutDirection, scope)
            }
            4 -> {
                // Only URL annotations open anything; any other kind of link annotation does
                // nothing here.
                val annotation = (second as AnnotatedString.Range<*>).item as LinkAnnotation
                val handler = third as UriHandler
                if (annotation is LinkAnnotation.Url) {
                    try {
                        (handler as AndroidUriHandler).openUri(annotation.url)
                    } catch (e: IllegalArgumentException) {
                        // An address that cannot be opened is ignored
                    }
                } else if (annotation is LinkAnnotation.Clickable) {
                }
            }
            6 -> {
                val state = first as SheetController
                // Hiding starts only when the anchors accept Hidden. The completion handler is
                // attached to the launched job, so it runs once that coroutine finishes, whether
                // normally or by cancellation.
                if (state.anchors.confirmValueChange.invoke(SheetValue.Hidden) as Boolean) {
                    (second as CoroutineScope).launch(block = HideTask(state, null) as suspend CoroutineScope.() -> Unit)
                        .invokeOnCompletion(HideCompletionHandler(state, third as () -> Unit, 0))
                }
            }
            8 -> {
                val delegate = first as LookaheadPassDelegate
                val layoutDelegate = delegate.layoutDelegate
                // Each child's old place order is saved and the order is set to Int.MAX_VALUE. A
                // child still at Int.MAX_VALUE after placeChildren was not placed in this pass.
                layoutDelegate.nextPlaceOrder = 0
                val children = layoutDelegate.node.children()
                val childCount = children.size
                if (childCount > 0) {
                    val content = children.content
                    var index = 0
                    do {
                        val child = (content[index] as LayoutNode).layoutDelegate.lookaheadPass!!
                        child.previousPlaceOrder = child.placeOrder
                        child.placeOrder = Int.MAX_VALUE
                        // Children in layoutState 2 move to 3 before placement, and children in
                        // any other state keep it.
                        if (child.layoutState == 2) {
                            child.layoutState = 3
                        }
                    } while (++index < childCount)
                }
                // The BEFORE_LAYOUT and AFTER_LAYOUT passes bracket placeChildren, so
                // alignment-line owners see placement start and end around it.
                delegate.forEachChildAlignmentLinesOwner(AlignmentLineChildActions.BEFORE_LAYOUT)
                val lookahead = delegate.innerCoordinator().lookahead
                // The node's placingForAlignment flag is copied to each child's outer lookahead
                // delegate only for the duration of placeChildren and reset to false afterwards;
                // children with no lookahead delegate are skipped.
                if (lookahead != null) {
                    val placedFlag = lookahead.placingForAlignment
                    val list = (third as LayoutNodeChildren).children.asList()
                    for (index in 0 until list.size) {
                        (list[index] as LayoutNode).nodes.outerCoordinator.lookaheadDelegate()?.placingForAlignment = placedFlag
                    }
                }
                (second as LookaheadDelegate).measureResult().placeChildren()
                if (delegate.innerCoordinator().lookahead != null) {
                    val list = (third as LayoutNodeChildren).children.asList()
                    for (index in 0 until list.size) {
                        (list[index] as LayoutNode).nodes.outerCoordinator.lookaheadDelegate()?.placingForAlignment = false
                    }
                }
                val placedChildren = delegate.layoutDelegate.node.children()
                val placedCount = placedChildren.size
                if (placedCount > 0) {
                    val content = placedChildren.content
                    var index = 0
                    do {
                        val child = (content[index] as LayoutNode).layoutDelegate.lookaheadPass!!
                        val previous = child.previousPlaceOrder
                        val current = child.placeOrder
                        // A child that was already at Int.MAX_VALUE before the pass is skipped.
                        // Only a change to Int.MAX_VALUE marks the child not placed.
                        if (previous != current && current == Int.MAX_VALUE) {
                            child.markNotPlaced()
                        }
                    } while (++index < placedCount)
                }
                delegate.forEachChildAlignmentLinesOwner(AlignmentLineChildActions.AFTER_LAYOUT)
            }
            9 -> {
                (first as NodeCoordinator).draw(second as DrawCanvas, third as GraphicsLayer)
            }
            10 -> {
                val view = first as AbstractComposeView
                // Both the attach-state listener and the pooling-container disposer are removed,
                // so the view stops reacting to either source.
                view.removeOnAttachStateChangeListener(second as AttachStateListener)
                val listener = third as PoolingContainerDisposer
                PoolingContainer.listenerHolder(view).listeners.remove(listener)
            }
            else -> {
                (first as FragmentStateManager).f.e(second as ViewGroup, third)
            }
        }
    }
}
