package app.accessibility;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AbsSeekBar;

import java.util.ArrayList;

import U9.Y_2;
import model.BoundsInfo;
import model.FocusArea;
import c6.j_2;
import Dd.n_2;
import app.collect.RegionCollector;

/**
 * Seek bars report kind 1 and no focus area; their thumb is added after the parent's drawables.
 */
public class AbsSeekBarDescriptor extends DrawableCollectingDescriptor {

    public final Class viewClass = AbsSeekBar.class;

    @Override
    public final int getViewType(View view) {
        Y_2.w("view", view);
        return 1;
    }

    @Override
    public Class getViewClass() {
        return viewClass;
    }

    @Override
    public final FocusArea getViewRole(View view) {
        Y_2.w("view", view);
        return null;
    }

    @Override
    public void addBackgroundSkeleton(View view, ArrayList result) {
        Object thumbResult;
        Y_2.w("view", view);
        super.addBackgroundSkeleton(view, result);
        if (!(view instanceof AbsSeekBar))
            return;
        AbsSeekBar bar = (AbsSeekBar) view;
        BoundsInfo boundsInfo;
        try {
            // A throwing getThumb is replaced by the j_2.z result, and an n_2 result counts as no
            // thumb.
            thumbResult = bar.getThumb();
        } catch (Throwable th) {
            thumbResult = j_2.z(th);
        }
        Drawable thumbDrawable = (Drawable) (thumbResult instanceof n_2 ? null : thumbResult);
        if (thumbDrawable != null) {
            boundsInfo = DrawableShapeExtractor.extractShape(thumbDrawable, null);
        } else {
            boundsInfo = null;
        }
        if (boundsInfo != null) {
            Rect bounds = boundsInfo.bounds;
            if (bounds != null) {
                // Shift by left padding minus thumb offset, e.g. padding 16 and offset 8 moves x
                // by 8.
                bounds.offset((bar.getPaddingLeft() - bar.getThumbOffset()), bar.getPaddingTop());
            }
        }
        // Called even when boundsInfo is null.
        RegionCollector.add(boundsInfo, result);
        return;

    }
}
