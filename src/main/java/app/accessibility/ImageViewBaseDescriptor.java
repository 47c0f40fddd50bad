package app.accessibility;

import android.widget.ImageView;

import skeleton.SkeletonCapture;

/**
 * Handler for ImageView, drawn through the recording canvas.
 */
public class ImageViewBaseDescriptor extends SkeletonCapture {
    @Override
    public Class getViewClass() {
        return ImageView.class;
    }
}
