package app.compose

import J0.h1_2
import J0.l1_2
import J0.m1_2
import W.r1_2
import W.z1_2
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import java.io.File
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlinx.coroutines.CoroutineScope
import lazy.KeyIndexMap
import material.SheetController
import material.SheetValue
import screenshot.ScreenshotStats
import kotlin.jvm.internal.Ref

/**
 * Each tag selects one lambda body. The three fields hold its captured values, and their types
 * differ per tag.
 */
class DispatchLambda(val first: Any?, val second: Any?, val third: Any?, val tag: Int) : () -> Any? {

    /**
     * The arguments are stored in a different order: the screenshot ref goes to first and the
     * host to second.
     */
    constructor(host: Q5.i_2, screenshot: Ref.ObjectRef<*>, stats: ScreenshotStats) : this(screenshot, host, stats, 14)

    override fun invoke(): Any? {
        return when (tag) {
            // These tags run in invokeUnit and always return Unit.
            0, 4, 6, 8, 9, 10, 11 -> {
                invokeUnit()
                Unit
            }
            1 -> {
                val value = (first as State<*>).value as H.j_2
                val owner = second as H.G_2
                val entry = KeyIndexMap(owner.d.e.value as Vd.d_2, value)
                H.o_2(owner, value, third as H.d_2, entry)
            }
            2 -> K.z_2(
                (first as State<*>).value as Qd.g_2,
                (second as State<*>).value as Function1<Any?, Any?>,
                ((third as () -> Any?).invoke() as Number).toInt()
            )
            3 -> {
                val node = first as L.k_2
                var rect: r0.d_2? = null
                val bounds = L.k_2.C0(node, second as G0.w_2, third as () -> r0.d_2?)
                if (bounds != null) {
                    val target = node.Y as D.n_2
                    // The check runs before any offset is computed, so an unplaced parent never
                    // yields a rect.
                    if (unit.PixelSize.sameSize(target.n0, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping both sign bits negates the packed offset
                    rect = bounds.h(target.G0(target.n0, bounds) xor 0x8000000080000000UL.toLong())
                }
                // Null when no bounds were found.
                rect
            }
            5, 7 -> invokeBoolean()
            // The message names the file and byte count but never includes the bytes.
            12 -> "writeBytes(): file = " + (first as File).name + ", bytes = " + (second as ByteArray).size +
                " - failed with Exception: " + (third as Exception).message
            13 -> {
                val laidOut = first as Ref.BooleanRef
                val view = second as View
                // The result is kept in the ref so the caller can tell whether anything was drawn.
                laidOut.element = view.isLaidOut
                if (laidOut.element) {
                    // The background is drawn before the translate, so it stays at the view origin
                    // while the content moves with the scroll.
                    view.background?.draw(third as Canvas)
                    val canvas = third as Canvas
                    // Saving first lets restoreToCount undo the scroll translate even if draw
                    // leaves extra saves.
                    val save = canvas.save()
                    canvas.translate(-view.scrollX.toFloat(), -view.scrollY.toFloat())
                    view.draw(canvas)
                    canvas.restoreToCount(save)
                }
                Unit
            }
            14 -> {
                val host = second as Q5.i_2
                val recorder = host.a
                val screenshot = (first as Ref.ObjectRef<*>).element as S5.a_2?
                val stats = third as ScreenshotStats
                val shouldNotify = host.o
                K5.c_2.c.j = false
                // The recorder is cleared whether or not listeners are notified.
                recorder.b = null
                recorder.c = null
                recorder.d = null
                (recorder.a as Y4.c_2).Q()
                // Listeners are told only when host.o is set and a screenshot exists.
                if (shouldNotify && screenshot != null) {
                    K5.c_2.f.b(screenshot)
                    for (listener in K5.c_2.g as HashSet<K5.a_2>) {
                        listener.onNewScreenshot(screenshot, stats)
                    }
                }
                Unit
            }
            else -> invokeList()
        }
    }

    fun invokeBoolean(): Boolean {
        when (tag) {
            5 -> {
                (first as () -> Any?).invoke()
                // The first lambda always runs, and only a "PrimaryEditable" field also calls the
                // controller.
                if ((second as String?) == "PrimaryEditable") {
                    val controller = third as h1_2?
                    if (controller != null) {
                        (controller as J0.B0_2).b()
                    }
                }
                // Always reports the event as handled.
                return true
            }
            else -> {
                // The coroutine is launched only when the Expanded check passes.
                if ((first as SheetController).anchors.confirmValueChange.invoke(SheetValue.Expanded) as Boolean) {
                    e6.d_2.v(second as CoroutineScope, null, null, z1_2(third as SheetController, null), 3)
                }
                return true
            }
        }
    }

    fun invokeList(): List<*> {
        when (tag) {
            15 -> {
                val cleaner = (first as re.l_2).b
                // Without a cleaner the chain is returned unchanged. Each entry must be an
                // X509Certificate or the cast throws.
                val list = if (cleaner != null) {
                    cleaner.m(third as String, second as List<Certificate>)
                } else {
                    second as List<Certificate>
                }
                return list.map { it as X509Certificate }
            }
            else -> {
                // This path requires a cleaner, and a null one throws.
                val cleaner = (first as re.l_2).b!!
                val list = (second as re.v_2).a()
                return cleaner.m((third as re.a_2).i.d, list)
            }
        }
    }

    fun invokeUnit() {
        when (tag) {
            0 -> {
                val outline = first as Ref.ObjectRef<Outline?>
                val scope = third as ContentDrawScope
                outline.element = (second as PainterNode).shape.createOutline(scope.size, scope.layoutDirection, scope)
            }
            4 -> {
                val annotation = (second as Q0.d_2).a as Q0.l_2
                val handler = third as l1_2
                if (annotation is Q0.k_2) {
                    try {
                        (handler as J0.p0_2).a(annotation.a)
                    } catch (e: IllegalArgumentException) {
                        // An address that cannot be opened is ignored
                    }
                } else if (annotation is Q0.j_2) {
                }
            }
            6 -> {
                val state = first as SheetController
                if (state.anchors.confirmValueChange.invoke(SheetValue.Hidden) as Boolean) {
                    e6.d_2.v(second as CoroutineScope, null, null, r1_2(state, null), 3)
                        .o(W.s1_2(state, third as () -> Unit, 0))
                }
            }
            8 -> {
                val delegate = first as I0.L_2
                val layoutDelegate = delegate.r0
                // Each child's old value is saved in g and h is set to Int.MAX_VALUE. A child
                // still at Int.MAX_VALUE after placeChildren was not placed in this pass.
                layoutDelegate.j = 0
                val children = layoutDelegate.a.y()
                val childCount = children.c
                if (childCount > 0) {
                    val content = children.a
                    var index = 0
                    // do-while is only reached when childCount > 0, so index 0 exists.
                    do {
                        val child = (content[index] as I0.G_2).n0.s!!
                        child.g = child.h
                        child.h = Int.MAX_VALUE
                        if (child.i == 2) {
                            child.i = 3
                        }
                    } while (++index < childCount)
                }
                delegate.M(I0.e_2.h)
                val lookahead = delegate.f().E0
                // The lookahead flag is copied to the children only while placeChildren runs and
                // is reset to false afterwards.
                if (lookahead != null) {
                    val placedFlag = lookahead.h
                    val list = (third as I0.P_2).a.n()
                    for (index in 0 until list.size) {
                        (list[index] as I0.G_2).m0.c.M0()?.h = placedFlag
                    }
                }
                (second as I0.U).u0().placeChildren()
                if (delegate.f().E0 != null) {
                    val list = (third as I0.P_2).a.n()
                    for (index in 0 until list.size) {
                        (list[index] as I0.G_2).m0.c.M0()?.h = false
                    }
                }
                val placedChildren = delegate.r0.a.y()
                val placedCount = placedChildren.c
                if (placedCount > 0) {
                    val content = placedChildren.a
                    var index = 0
                    do {
                        val child = (content[index] as I0.G_2).n0.s!!
                        val previous = child.g
                        val current = child.h
                        // A child that was already at Int.MAX_VALUE before the pass is skipped.
                        // Only a change to Int.MAX_VALUE triggers q0.
                        if (previous != current && current == Int.MAX_VALUE) {
                            child.q0()
                        }
                    } while (++index < placedCount)
                }
                delegate.M(I0.e_2.i)
            }
            9 -> {
                (first as I0.i0_2).H0(second as s0.t_2, third as v0.c_2)
            }
            10 -> {
                val view = first as J0.a_2
                // Both the attach listener and the registered listener are removed, so neither
                // outlives this call.
                view.removeOnAttachStateChangeListener(second as n.f_2)
                val listener = third as m1_2
                Ye.f_2.B(view).a.remove(listener)
            }
            else -> {
                (first as androidx.fragment.app.p_2).f.e(second as ViewGroup, third)
            }
        }
    }
}
