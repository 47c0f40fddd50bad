/*
 * Extends the standard background capture of a ProgressBar with one more shape: the drawable
 * currently showing progress, reduced to a BoundsInfo and shifted into the view's padded area.
 */
package app.accessibility;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import java.util.ArrayList;

import app.collect.RegionCollector;
import model.BoundsInfo;
import skeleton.SkeletonCapture;

/**
 * Handler for ProgressBar: its background, then its progress (or indeterminate) drawable moved by
 * the padding.
 */
public class DrawableCollectingDescriptor extends SkeletonCapture {
    @Override
    public Class getViewClass() {
        return ProgressBar.class;
    }

    @Override
    public int getViewType(View view) {
        return 1;
    }

    @Override
    public void addBackgroundSkeleton(View view, ArrayList result) {
        super.addBackgroundSkeleton(view, result);
        // A view that is not a ProgressBar keeps only the base background skeleton.
        if (!(view instanceof ProgressBar)) {
            return;
        }
        ProgressBar bar = (ProgressBar) view;
        // An indeterminate bar draws its indeterminate drawable, so that one is taken instead of
        // the progress drawable.
        Drawable progress = bar.isIndeterminate() ? bar.getIndeterminateDrawable() : bar.getProgressDrawable();
        BoundsInfo boundsInfo = progress != null ? DrawableShapeExtractor.extractShape(progress, null) : null;
        if (boundsInfo != null) {
            // ProgressBar draws this drawable after translating by its padding, so the same offset
            // places the shape in view coordinates; for example, paddingLeft 8 moves a left edge
            // of 0 to 8.
            boundsInfo.bounds.offset(bar.getPaddingLeft(), bar.getPaddingTop());
        }
        // A null boundsInfo is passed on as is when there is no drawable or no shape was
        // extracted.
        RegionCollector.add(boundsInfo, result);
    }
}
