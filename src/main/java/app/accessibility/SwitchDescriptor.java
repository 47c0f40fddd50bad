/*
 * Adds a platform Switch's track and thumb shapes to the background skeleton, after whatever the
 * superclass adds.
 */
package app.accessibility;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Switch;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import model.BoundsInfo;
import app.collect.RegionCollector;

public final class SwitchDescriptor extends SwitchBaseDescriptor {

    @Override
    public Class getViewClass() {
        return Switch.class;
    }

    @Override
    public void addBackgroundSkeleton(View view, ArrayList result) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.addBackgroundSkeleton(view, result);
        // Views that are not a Switch get only the superclass's regions.
        if (!(view instanceof Switch))
            return;
        Drawable trackDrawable = ((Switch) view).getTrackDrawable();
        BoundsInfo thumbBoundsInfo = null;
        // The track goes in before the thumb, so the thumb region follows it in result. Both
        // bounds are used as the drawables report them, with no padding shift.
        RegionCollector.add(trackDrawable != null ? DrawableShapeExtractor.extractShape(trackDrawable, null) : null, result);
        Drawable thumbDrawable = ((Switch) view).getThumbDrawable();
        if (thumbDrawable != null) {
            thumbBoundsInfo = DrawableShapeExtractor.extractShape(thumbDrawable, null);
        }
        RegionCollector.add(thumbBoundsInfo, result);
        return;

    }
}
