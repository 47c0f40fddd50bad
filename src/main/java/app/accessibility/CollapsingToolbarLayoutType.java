package app.accessibility;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import model.SplitNode;
import reflection.ReflectionUtils;

/**
 * Skeleton descriptor for `CollapsingToolbarLayout`.
 *
 * Delegates to the [FrameDescriptor] behaviour.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollapsingToolbarLayoutType
    extends FrameDescriptor {
    // Assigned in the constructor, and returned by getViewClass.
    public final Class viewClass;

    public CollapsingToolbarLayoutType() {
        new ShapeRecordingCanvas();
        viewClass = ReflectionUtils.findClass(
            "com.google.android.material.appbar.CollapsingToolbarLayout");
    }

    // Delegates unchanged to FrameDescriptor.addForegroundSkeleton.
    @Override
    public final void addForegroundSkeleton(
        @NonNull View view,
        @NonNull ArrayList shadows
    ) {
        super.addForegroundSkeleton(view, shadows);
    }

    @Override
    public final Class getViewClass() {
        return viewClass;
    }

    // Passes every argument through to FrameDescriptor in the same order, so viewRect and
    // clipRect keep their roles.
    @Override
    public final SplitNode captureChild(
        @NonNull ViewGroup parent,
        @NonNull View child,
        @NonNull Rect viewRect,
        @NonNull Rect clipRect,
        float scaleX,
        float scaleY,
        @NonNull CaptureConfig extract
    ) {
        return super.captureChild(parent, child, viewRect, clipRect, scaleX, scaleY, extract);
    }
}
