/*
 * Turns one view into a SplitNode that records its bounds, role, focus, scroll position, alpha and
 * lists of skeleton shapes. captureViewInfo picks a path through getViewType: for a plain View the
 * background and foreground drawables become shapes, which are scaled, moved into root space and
 * clipped, while for any subclass the view is drawn into a shared recording canvas and the
 * recorded shapes are clipped and collected. The companion holds that canvas and a scratch rect,
 * shared by every capture, and each capture leaves the canvas's recorded list empty for the next.
 * Captures that reach drawing update the RenderStats counters.
 */
package skeleton

import android.animation.LayoutTransition
import android.graphics.Point
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.accessibility.CanvasInitializer
import app.accessibility.CaptureConfig
import app.accessibility.CaptureOptions
import app.accessibility.DrawableShapeExtractor
import app.accessibility.ShapeRecordingCanvas
import app.accessibility.SkeletonTransitionListener
import app.core.DisplayUtil
import app.focus.ViewHierarchyPath
import geometry.RectUtils
import app.collect.RegionCollector
import model.BoundsInfo
import model.FocusArea
import model.SensitiveViewChecker
import model.ShadowSpec
import model.SplitNode
import reflection.ReflectUtils
import stats.RenderStats
import util.foregroundDrawable
import util.isRectangle
import util.privateFlagsUnavailable

/**
 * Each open method is a hook that captureViewInfo calls, so a subclass can change how views are
 * classified, their role, their scroll offset or the drawable check.
 */
open class SkeletonCapture {

    companion object {
        /**
         * When this is null, every SplitNode is built with its sensitive flag false.
         */
        var sensitiveViewChecker: SensitiveViewChecker? = null
        /**
         * Reused by captureViewSkeletons for the translated clip, so its contents are overwritten
         * on each call.
         */
        private val scratchRect = android.graphics.Rect()

        /**
         * Companion initializers run in source order, so CanvasInitializer is constructed before
         * the ShapeRecordingCanvas below.
         */
        init {
            CanvasInitializer()
            Log.d("LoggingSkeletonCanvas", "constructor()")
        }
        private val canvas =
            ShapeRecordingCanvas()

        /**
         * Five density units in pixels, computed once when the companion loads; at density 2.0 it
         * is 10 px.
         */
        private val elevationThreshold: Float = 5.0f * DisplayUtil.density

        /**
         * Drops any skeleton outside viewRect, then clips against clipRect. Example: bounds
         * (0,0,100,100), viewRect (0,0,50,100), clipRect (0,0,50,40). The first intersect trims
         * the bounds to (0,0,50,100). A rectangle is then trimmed to (0,0,50,40). Any other shape
         * that sticks out of the clip is replaced by a copy whose bounds equal clipRect.
         */
        private fun clipSkeletons(
            skeletons: ArrayList<BoundsInfo>,
            viewRect: android.graphics.Rect,
            clipRect: android.graphics.Rect
        ) {
            // Walk backwards so removals don't shift the indices still to visit
            for (index in skeletons.lastIndex downTo 0) {
                val data = skeletons[index]
                // Rect.intersect changes bounds in place, so even a non-rectangle that is kept is
                // already trimmed to viewRect.
                if (data.bounds.intersect(viewRect)) {
                    if (data.isRectangle) {
                        if (!data.bounds.intersect(clipRect)) {
                            skeletons.removeAt(index)
                        }
                    } else {
                        if (!android.graphics.Rect.intersects(
                                data.bounds,
                                clipRect
                            )
                        ) {
                            skeletons.removeAt(index)
                        } else if (!RectUtils.isInside(
                                data.bounds,
                                clipRect
                            )
                        ) {
                            // The copy gets its own Rect, so later changes to clipRect do not
                            // reach the stored skeleton.
                            skeletons[index] =
                                data.copy(bounds = android.graphics.Rect(clipRect))
                        }
                    }
                } else {
                    skeletons.removeAt(index)
                }
            }
        }

        /**
         * Draws the view into the recording canvas and appends to skeletons the recorded shapes
         * that overlap clipRect. It returns early, drawing nothing, while a layout is pending,
         * when the view misses the clip, or when the view has not been drawn yet.
         */
        fun captureViewSkeletons(
            canvas: ShapeRecordingCanvas,
            view: View,
            viewRect: android.graphics.Rect,
            clipRect: android.graphics.Rect,
            scaleXFromRoot: Float,
            scaleYFromRoot: Float,
            skeletons: MutableList<BoundsInfo>
        ) {
            // While a layout is pending, the view's bounds may not match what it would draw.
            if (view.isLayoutRequested) {
                return
            }
            if (!android.graphics.Rect.intersects(
                    viewRect,
                    clipRect
                )
            ) {
                return
            }
            // Skip views that have not been drawn yet (PFLAG_DRAWN in mPrivateFlags);
            // a drawn view is remembered in a view tag. If the flags can't be read,
            // the check is turned off for good.
            if (!privateFlagsUnavailable) {
                // The tag caches the drawn state, so reflection runs only until a view is first
                // seen drawn.
                val drawnTag = view.getTag(2131362462) as? Boolean
                if (drawnTag != true) {
                    val privateFlags = runCatching {
                        ReflectUtils.getFieldValue("mPrivateFlags", view) as Int?
                    }.getOrNull()
                    if (privateFlags == null) {
                        privateFlagsUnavailable = true
                    } else {
                        val isDrawn = (privateFlags and 0x20) > 0
                        if (isDrawn) {
                            // Only true is stored, so views that are not yet drawn are checked
                            // again on the next capture.
                            view.setTag(2131362462, isDrawn)
                        }
                        if (!isDrawn) {
                            return
                        }
                    }
                }
            }

            // captureCount counts only views that got past the early returns.
            RenderStats.captureCount++
            val start = RenderStats.skeletonCount
            val renderStart = System.nanoTime()
            try {
                // viewRect moved to the origin. For example, (10,20,110,70) becomes (0,0,100,50),
                // which after the translate below covers exactly the view's area.
                val translatedClipRect = scratchRect
                translatedClipRect.set(viewRect)
                translatedClipRect.offset(-viewRect.left, -viewRect.top)
                // Restoring in finally keeps this view's translate, clip and scale from carrying
                // into the next capture, even when draw throws.
                val saveCount = canvas.saveState()
                canvas.translate(viewRect.left.toFloat(), viewRect.top.toFloat())
                // The clip is in root space, so it comes before the scale.
                canvas.clipRect(translatedClipRect)
                canvas.scale(
                    view.scaleX * scaleXFromRoot,
                    view.scaleY * scaleYFromRoot
                )
                try {
                    view.draw(canvas)
                } finally {
                    canvas.restoreState(saveCount)
                }
                // Same rule as clipSkeletons, but against clipRect alone: rectangles are trimmed
                // in place, and other shapes are kept whole or replaced by a copy of clipRect.
                for (i in 0 until canvas.recordedSkeletons.size) {
                    val data = canvas.recordedSkeletons[i]
                    if (data.isRectangle) {
                        if (data.bounds.intersect(clipRect)) {
                            RegionCollector.add(
                                data,
                                skeletons
                            )
                        }
                    } else if (android.graphics.Rect.intersects(
                            data.bounds,
                            clipRect
                        )
                    ) {
                        var skeleton = data
                        if (!RectUtils.isInside(
                                skeleton.bounds,
                                clipRect
                            )
                        ) {
                            skeleton = skeleton.copy(bounds = android.graphics.Rect(clipRect))
                        }
                        RegionCollector.add(
                            skeleton,
                            skeletons
                        )
                    }
                }
                // skeletonCount grows by everything recorded, including shapes dropped by
                // clipping.
                val end = canvas.recordedSkeletons.size
                // Example: start 40, seven shapes recorded and three kept gives 47.
                RenderStats.skeletonCount = start + end
            } finally {
                // In finally, so draw time is still counted, and the canvas is left empty for the
                // next view, when view.draw throws.
                canvas.recordedSkeletons.clear()
                RenderStats.totalDrawNanos +=
                    System.nanoTime() - renderStart
            }
        }
    }

    /**
     * Returns 1 only when the runtime class is exactly View. Any subclass, such as a TextView,
     * gets 2 and goes through drawing.
     */
    open fun getViewType(view: View): Int {
        return if (view::class == View::class) {
            1
        } else {
            2
        }
    }

    open fun getViewClass(): Class<*> {
        return View::class.java
    }

    /**
     * Builds the node for one view; viewRect and clipRect are in root coordinates. If an override
     * returns a type other than 1 or 2, both shape lists stay empty and are passed as null.
     */
    open fun captureViewInfo(
        view: View,
        viewRect: android.graphics.Rect,
        clipRect: android.graphics.Rect,
        scaleXFromRoot: Float,
        scaleYFromRoot: Float,
        extract: CaptureConfig?,
        captureOptions: CaptureOptions?
    ): SplitNode {
        val backgroundSkeletons = ArrayList<BoundsInfo>(8)
        val foregroundSkeletons = ArrayList<BoundsInfo>(2)

        when (getViewType(view)) {
            1 -> {
                // Drawable shapes come in the view's own coordinates. They are scaled by the
                // combined root and view scale, then shifted by viewRect's top-left; at scale 1,
                // bounds (0,0,20,10) with viewRect at (100,50) become (100,50,120,60).
                addBackgroundSkeleton(view, backgroundSkeletons)
                addForegroundSkeleton(view, foregroundSkeletons)
                run {
                    val scaleX = scaleXFromRoot * view.scaleX
                    val scaleY = scaleYFromRoot * view.scaleY
                    backgroundSkeletons.forEach { skeleton ->
                        RectUtils.scale(skeleton.bounds, scaleX, scaleY)
                        skeleton.bounds.offset(viewRect.left, viewRect.top)
                    }
                }
                run {
                    val scaleX = scaleXFromRoot * view.scaleX
                    val scaleY = scaleYFromRoot * view.scaleY
                    foregroundSkeletons.forEach { skeleton ->
                        RectUtils.scale(skeleton.bounds, scaleX, scaleY)
                        skeleton.bounds.offset(viewRect.left, viewRect.top)
                    }
                }
                clipSkeletons(
                    backgroundSkeletons,
                    viewRect,
                    clipRect
                )
                clipSkeletons(
                    foregroundSkeletons,
                    viewRect,
                    clipRect
                )
            }
            // Only the background list is filled here, so foreground shapes are always null for
            // drawn views.
            2 -> {
                captureViewSkeletons(
                    canvas,
                    view,
                    viewRect,
                    clipRect,
                    scaleXFromRoot,
                    scaleYFromRoot,
                    backgroundSkeletons
                )
            }
        }

        // The type check means repeated captures add at most one SkeletonTransitionListener to
        // each parent LayoutTransition, rather than stacking them.
        val parent = view.parent
        (parent as? ViewGroup)?.layoutTransition?.let { layoutTransition ->
            val transitionListeners: List<LayoutTransition.TransitionListener>? =
                layoutTransition.transitionListeners
            // A null listener list counts as having no skeleton listener.
            val hasSkeletonListener = transitionListeners != null &&
                transitionListeners.any { it is SkeletonTransitionListener }
            if (!hasSkeletonListener) {
                layoutTransition.addTransitionListener(
                    SkeletonTransitionListener()
                )
            }
        }
        // Arguments are positional. Empty shape lists become null, and the sensitive flag is false
        // unless a checker is set and reports true.
        return SplitNode(
            ViewHierarchyPath.collectViewPath(view),
            view.javaClass.simpleName,
            viewRect,
            getViewRole(view),
            view.javaClass.name,
            view.hasFocus(),
            getScrollOffset(view),
            view.alpha,
            backgroundSkeletons.ifEmpty { null },
            foregroundSkeletons.ifEmpty { null },
            null,
            ReflectUtils.viewName(view),
            hasNoDrawables(view),
            sensitiveViewChecker?.isViewSensitive(view) == true,
            null
        )
    }

    /**
     * Adds the background drawable's shape to skeletons. Views at or above elevationThreshold get
     * ShadowSpec(2) attached to the shape.
     */
    open fun addBackgroundSkeleton(
        view: View,
        skeletons: ArrayList<BoundsInfo>
    ) {
        // Elevated views get a shadow on their background skeleton
        val shadow = if (view.elevation >= elevationThreshold) ShadowSpec(2) else null
        val background = view.background
        RegionCollector.add(
            background?.let { DrawableShapeExtractor.extractShape(it, shadow) },
            skeletons
        )
    }

    open fun addForegroundSkeleton(
        view: View,
        skeletons: ArrayList<BoundsInfo>
    ) {
        // The foreground shape never gets a shadow, whatever the elevation.
        RegionCollector.add(
            view.foregroundDrawable()
                ?.let { foreground ->
                    DrawableShapeExtractor.extractShape(foreground, null)
                },
            skeletons
        )
    }

    /**
     * Clickable views are treated as BUTTON and all others get no role; subclasses can add more
     * roles.
     */
    open fun getViewRole(view: View): FocusArea? {
        return when  {
            view.isClickable -> FocusArea.BUTTON
            else -> null
        }
    }

    /**
     * Reports the current scroll for a scroll container or any view that can still scroll in some
     * direction. For example, a list at its top that can scroll down gives Point(0,0), while a
     * view that cannot scroll gives null.
     */
    open fun getScrollOffset(view: View): Point? {
        return if (view.isScrollContainer() ) {
            Point(view.scrollX, view.scrollY)
        } else if (view.canScrollVertically(1)
            || view.canScrollVertically(-1)
            || view.canScrollHorizontally(1)
            || view.canScrollHorizontally(-1)) {
            Point(view.scrollX, view.scrollY)
        } else {
            null
        }

    }

    /**
     * True only when both background and foreground are absent or static by isStaticDrawable. A
     * background that is not static returns false before the foreground is read.
     */
    open fun hasNoDrawables(view: View): Boolean {
        val background = view.background
        val hasNoBackground =
            background == null || DrawableShapeExtractor.isStaticDrawable(background)
        if (!hasNoBackground) {
            return false
        }
        val foreground = view.foregroundDrawable()
        return foreground == null || DrawableShapeExtractor.isStaticDrawable(foreground)
    }
}
