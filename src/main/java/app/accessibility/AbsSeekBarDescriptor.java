/*
 * Builds the background skeleton of a seek bar. The superclass's regions come first, then the
 * shape of the thumb drawable, moved into view coordinates and passed to RegionCollector. Every
 * view gets view type 1 and no focus role.
 */
package app.accessibility;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AbsSeekBar;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import model.BoundsInfo;
import model.FocusArea;
import kotlin.ResultKt;
import kotlin.Result;
import app.collect.RegionCollector;

public class AbsSeekBarDescriptor extends DrawableCollectingDescriptor {

    public final Class viewClass = AbsSeekBar.class;

    @Override
    public final int getViewType(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return 1;
    }

    @Override
    public Class getViewClass() {
        return viewClass;
    }

    @Override
    public final FocusArea getViewRole(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return null;
    }

    @Override
    public void addBackgroundSkeleton(View view, ArrayList result) {
        Object thumbResult;
        Intrinsics.checkNotNullParameter(view, "view");
        super.addBackgroundSkeleton(view, result);
        if (!(view instanceof AbsSeekBar))
            return;
        AbsSeekBar bar = (AbsSeekBar) view;
        BoundsInfo boundsInfo;
        try {
            // A throwing getThumb is replaced by the createFailure result, and a Result.Failure result counts as no
            // thumb.
            thumbResult = bar.getThumb();
        } catch (Throwable th) {
            thumbResult = ResultKt.createFailure(th);
        }
        // A getter that threw and a missing thumb both leave boundsInfo null, and that null is
        // still passed to RegionCollector.add.
        Drawable thumbDrawable = (Drawable) (thumbResult instanceof Result.Failure ? null : thumbResult);
        if (thumbDrawable != null) {
            boundsInfo = DrawableShapeExtractor.extractShape(thumbDrawable, null);
        } else {
            boundsInfo = null;
        }
        if (boundsInfo != null) {
            Rect bounds = boundsInfo.bounds;
            if (bounds != null) {
                // AbsSeekBar draws its thumb shifted by the left padding minus the thumb offset,
                // and by the top padding, so the same shift is applied here. For example, left
                // padding 16, thumb offset 8 and top padding 4 move the bounds by (8, 4).
                bounds.offset((bar.getPaddingLeft() - bar.getThumbOffset()), bar.getPaddingTop());
            }
        }
        RegionCollector.add(boundsInfo, result);
        return;

    }
}
