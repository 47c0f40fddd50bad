package app.accessibility;

import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;

import model.FocusArea;
import skeleton.SkeletonCapture;

/**
 * Descriptor for SurfaceView: role SURFACE, view type 1, and hasNoDrawables fixed at false so
 * subclasses cannot change it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SurfaceViewType
    extends SkeletonCapture {
    @Override
    public Class getViewClass() {
        return SurfaceView.class;
    }

    @Override
    public FocusArea getViewRole(@NonNull View view) {
        return FocusArea.SURFACE;
    }

    @Override
    public final boolean hasNoDrawables(@NonNull View view) {
        return false;
    }

    @Override
    public final int getViewType(@NonNull View view) {
        return 1;
    }
}
