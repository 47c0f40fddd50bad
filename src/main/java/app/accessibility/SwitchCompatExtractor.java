/*
 * Captures SwitchCompat views in three layers appended to one skeletons list: the background
 * skeleton from SwitchBaseDescriptor, then the track drawable's shape, then the thumb drawable's
 * shape, both taken by DrawableShapeExtractor.extractShape. A getter that returns null or throws
 * skips shape extraction for that layer.
 */
package app.accessibility;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import java.util.ArrayList;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import reflection.ReflectionUtils;
import app.collect.RegionCollector;

public class SwitchCompatExtractor extends SwitchBaseDescriptor {
    public final Class switchCompatClass = ReflectionUtils.findClass("androidx.appcompat.widget.SwitchCompat");

    @Override
    public Class getViewClass() {
        return switchCompatClass;
    }

    @Override
    public final void addBackgroundSkeleton(View view, ArrayList skeletons) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.addBackgroundSkeleton(view, skeletons);
        // Views this handler matches that are not SwitchCompat instances get only the parent's
        // background skeleton.
        if (view instanceof SwitchCompat) {
            SwitchCompat switchCompat = (SwitchCompat) view;
            Object trackDrawable;
            // A throwing getter becomes a failure value instead of aborting the capture. A Result.Failure
            // result is treated like a missing drawable, so null is passed to RegionCollector.add
            // in place of a shape.
            try {
                trackDrawable = switchCompat.getTrackDrawable();
            } catch (Throwable e) {
                trackDrawable = ResultKt.createFailure(e);
            }
            if (trackDrawable instanceof Result.Failure) {
                trackDrawable = null;
            }
            Drawable track = (Drawable) trackDrawable;
            // The track goes in before the thumb, so the thumb's shape follows the track's in the
            // list.
            RegionCollector.add(track != null ? DrawableShapeExtractor.extractShape(track, null) : null, skeletons);
            Object thumbDrawable;
            try {
                thumbDrawable = switchCompat.getThumbDrawable();
            } catch (Throwable e) {
                thumbDrawable = ResultKt.createFailure(e);
            }
            // Same failure handling as the track, written as one expression.
            Drawable thumb = (Drawable) (thumbDrawable instanceof Result.Failure ? null : thumbDrawable);
            RegionCollector.add(thumb != null ? DrawableShapeExtractor.extractShape(thumb, null) : null, skeletons);
        }
    }
}
