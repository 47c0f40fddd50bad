package app.accessibility;

import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;

import model.FocusArea;
import skeleton.SkeletonCapture;

/**
 * Same role SURFACE and view type 1 as SurfaceViewType, but keeps the inherited hasNoDrawables.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TextureViewType
    extends SkeletonCapture {
    @Override
    public final Class getViewClass() {
        return TextureView.class;
    }

    @Override
    public final FocusArea getViewRole(@NonNull View view) {
        return FocusArea.SURFACE;
    }

    @Override
    public final int getViewType(@NonNull View view) {
        return 1;
    }
}
