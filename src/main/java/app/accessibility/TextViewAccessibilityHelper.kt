package app.accessibility

import android.graphics.Point
import android.os.Build
import android.text.Layout
import android.view.View
import android.widget.TextView
import reflection.ReflectUtils
import model.BoundsInfo
import model.FocusArea
import app.compose.TextBoundsCallback
import stats.RenderStats
import kotlin.jvm.internal.Ref
import skeleton.SkeletonCapture

/**
 * Skeleton capture for [TextView]s: compound drawables, text lines and horizontal scroll offset.
 */
open class TextViewAccessibilityHelper : SkeletonCapture() {

    override fun getViewClass(): Class<*> = TextView::class.java

    final override fun getViewType(view: View): Int = 1

    /**
     * Provides scroll offset information for horizontally scrollable [TextView]s.
     *
     * @param view The view to evaluate.
     * @return Scroll offset as [Point], or null if not a scrollable [TextView].
     */
    final override fun getScrollOffset(view: View): Point? {
        if (view !is TextView) {
            return null
        }
        // Scroll offset if TextView is horizontally scrollable
        return if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && view.isHorizontallyScrollable) ||
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && view.layout?.width == 1048576)
        ) {
            Point(view.scrollX, view.scrollY)
        } else {
            null
        }
    }

    /**
     * Collects bounds for the [TextView]'s compound drawables and its text lines.
     *
     * @param view View to process.
     * @param list List to append bounds data.
     */
    override fun addBackgroundSkeleton(
        view: View,
        list: ArrayList<BoundsInfo>
    ) {
        // The base entries are added first, so they come before the drawable and text bounds in
        // the list.
        super.addBackgroundSkeleton(view, list)
        if (view !is TextView) {
            return
        }

        // Index order of compound drawables: left, top, right, bottom
        view.compoundDrawables.forEachIndexed { index, drawable ->
            if (drawable != null) {
                // A drawable with no extracted shape adds nothing.
                val info = DrawableShapeExtractor.extractShape(drawable, null)

                if (info != null) {
                    val bounds = info.bounds
                    when (index) {
                        0 -> {
                            // The box is vertically centred between the compound paddings. For
                            // example, height 100 and paddings 10 and 30 give 40; a 20-pixel
                            // drawable then starts at y 30.
                            val top =
                                view.compoundPaddingTop + (view.height - view.compoundPaddingTop - view.compoundPaddingBottom) / 2
                            bounds.offset(
                                view.paddingLeft,
                                top - bounds.height() / 2
                            )
                            list.add(info)
                        }

                        1 -> {
                            bounds.offset(
                                view.compoundPaddingLeft + ((view.width - view.compoundPaddingLeft - view.compoundPaddingRight) / 2) - bounds.width() / 2,
                                view.paddingTop
                            )
                            list.add(info)
                        }

                        2 -> {
                            val top =
                                view.compoundPaddingTop + (view.height - view.compoundPaddingTop - view.compoundPaddingBottom) / 2
                            bounds.offset(
                                view.width - view.paddingRight - bounds.width(),
                                top - bounds.height() / 2
                            )
                            list.add(info)
                        }

                        3 -> {
                            val bottom = view.height - view.paddingBottom
                            bounds.offset(
                                view.compoundPaddingLeft + ((view.width - view.compoundPaddingLeft - view.compoundPaddingRight) / 2) - bounds.width() / 2,
                                bottom - bounds.height()
                            )
                            list.add(info)
                        }
                    }
                }
            }
        }

        // Calls and time spent collecting text bounds are accumulated in RenderStats
        if (view.text.isEmpty()) {
            // Handle hint layout if text is empty
            RenderStats.callCount++
            val start = System.nanoTime()
            try {
                // The inner catch only prints reflection or invocation failures, so the hint
                // bounds are skipped without aborting the capture.
                try {
                    (ReflectUtils.findMethod(view::class.java, "getHintLayout", Layout::class.java)
                        .invoke(view) as? Layout)?.let {
                        collectTextBounds(view, it, list)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Throwable) {
                // Time is recorded even when the call throws, and the throwable is rethrown.
                RenderStats.totalNanos += System.nanoTime() - start
                throw e
            }
            // On normal completion the time is added once here. On a throw it was already added in
            // the catch.
            RenderStats.totalNanos += System.nanoTime() - start
        } else {
            RenderStats.callCount++
            val start = System.nanoTime()
            try {
                // Handle regular layout if text is present
                view.layout?.let { layout ->
                    collectTextBounds(view, layout, list)
                }
            } catch (e: Throwable) {
                RenderStats.totalNanos += System.nanoTime() - start
                throw e
            }
            RenderStats.totalNanos += System.nanoTime() - start
        }
    }

    /**
     * Determines the interactive role of the view.
     *
     * @param view View to evaluate.
     * @return [FocusArea.BUTTON] for clickable views, else [FocusArea.TEXT].
     */
    override fun getViewRole(view: View): FocusArea = if (view.isClickable) {
        // A clickable TextView is reported as a button, whatever its text.
        FocusArea.BUTTON // Mark clickable TextViews as buttons
    } else {
        FocusArea.TEXT
    }

    /**
     * Checks the base condition and that every compound drawable of the [TextView] is absent or static.
     *
     * @param view View to evaluate.
     * @return True if the base check passes, the view is a [TextView] and it has no non-static compound drawables.
     */
    final override fun hasNoDrawables(view: View): Boolean =
        super.hasNoDrawables(view) && view is TextView &&
            view.compoundDrawables.none { it != null && !DrawableShapeExtractor.isStaticDrawable(it) }

    companion object {
        /**
         * Collects bounding boxes for the lines of a text layout.
         *
         * @param view [TextView] being processed.
         * @param layout The [Layout] containing text layout details.
         * @param list List to add bounding rectangles.
         */
        @JvmStatic
        fun collectTextBounds(
            view: TextView,
            layout: Layout,
            list: ArrayList<BoundsInfo>
        ) {
            val offset = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    if (view.isHorizontallyScrollable) {
                        view.scrollX
                    } else {
                        0
                    }
                }

                // This must stay in step with the test in getScrollOffset, or the text bounds and
                // the reported offset will disagree.
                view.layout?.width == 1048576 -> {
                    view.scrollX
                }

                else -> {
                    0
                }
            }
            // The scroll offset is subtracted so that line bounds follow the visible scroll
            // position.
            val startX = view.compoundPaddingLeft - offset
            val startY = Ref.IntRef()
            startY.element = view.compoundPaddingTop
            // Vertical placement of the text inside the view, from the gravity bits 0x60
            startY.element += when (view.gravity and 0x60) {
                // A result of 0x40 puts the layout at the bottom of the padded area and 0 centres
                // it. For example, height 100, paddings 10 and 10 and layout height 40 give 40 or
                // 20. A layout taller than the area gets no offset.
                0x40 -> (view.height - view.compoundPaddingTop - view.compoundPaddingBottom - layout.height)
                0 -> (view.height - view.compoundPaddingTop - view.compoundPaddingBottom - layout.height) / 2
                else -> 0
            }.coerceAtLeast(0)

            // Only up to view.maxLines lines are visited.
            layout.forEachLine(view.maxLines, TextBoundsCallback(startX, startY, list))
        }
    }
}
