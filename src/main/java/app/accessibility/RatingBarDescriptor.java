/*
 * Builds a rating bar's background skeleton from its background drawable and its progress
 * drawable, shifted by the view's padding.
 */
package app.accessibility;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RatingBar;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import model.BoundsInfo;
import app.collect.RegionCollector;

public class RatingBarDescriptor extends AbsSeekBarDescriptor {

    public final Class viewClass = RatingBar.class;

    @Override
    public Class getViewClass() {
        return viewClass;
    }
    @Override
    public final void addBackgroundSkeleton(View view, ArrayList result) {
        BoundsInfo boundsInfo;
        Intrinsics.checkNotNullParameter(view, "view");
        Drawable background = view.getBackground();
        // The background region is added even when the view is not a RatingBar; a missing
        // background passes null.
        RegionCollector.add(background != null ? DrawableShapeExtractor.extractShape(background, null) : null, result);
        if (!(view instanceof RatingBar))
            return;
        RatingBar bar = (RatingBar) view;
        Drawable progressDrawable = bar.getProgressDrawable();
        if (progressDrawable != null) {
            boundsInfo = DrawableShapeExtractor.extractShape(progressDrawable, null);
            if (boundsInfo != null) {
                // Padding 12 and 6 move bounds (0,0,100,20) to (12,6,112,26).
                boundsInfo.bounds.offset(bar.getPaddingLeft(), bar.getPaddingTop());
                RegionCollector.add(boundsInfo, result);
            }
        }
    }

}
