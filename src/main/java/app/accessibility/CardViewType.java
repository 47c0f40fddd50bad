package app.accessibility;

import kotlin.ResultKt;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import app.core.DisplayUtil;
import failures.ResultFailures;
import model.BoundsInfo;
import model.ShadowSpec;
import reflection.ReflectionUtils;

/**
 * Skeleton descriptor for `CardView` instances.
 *
 * Records the shapes drawn by the card's background. When the card elevation
 * reaches [cardElevationThreshold], every recorded shape is copied with a
 * [ShadowSpec] attached before it is added to the output list.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CardViewType
    extends FrameDescriptor {
    // 5 dp expressed in pixels. At density 2.0 this is 10 px, and elevation equal to it counts.
    public static final float cardElevationThreshold = 5f * DisplayUtil.density;

    public final Class viewClass = ReflectionUtils.findClass(
        "androidx.cardview.widget.CardView");

    // Reused across calls. Its recordedSkeletons is cleared at the end of each addBackgroundSkeleton.
    public final ShapeRecordingCanvas shadowPainter = new ShapeRecordingCanvas();

    @Override
    public Class getViewClass() {
        return viewClass;
    }

    // Draws the background into the recorder, then passes the recorded shapes to skeletons.
    // They gain a shadow when elevation is high enough.
    @Override
    public final void addBackgroundSkeleton(
        @NonNull View view,
        @NonNull ArrayList skeletons
    ) {
        // Views that are not a CardView add nothing.
        if (!(view instanceof CardView cardView)) return;

        Drawable background = cardView.getBackground();
        ShapeRecordingCanvas painter = shadowPainter;
        background.draw(painter);

        Object elevation;
        // Any throwable from getCardElevation is caught here rather than propagated.
        try {
            elevation = cardView.getCardElevation();
        } catch (Throwable e) {
            elevation = ResultKt.createFailure(e);
        }
        // A failed elevation lookup counts as no elevation
        if (ResultFailures.exceptionOrNull(elevation) != null) elevation = 0f;

        ArrayList shapes;
        // Inclusive comparison: elevation exactly at the threshold gets shadows.
        if (((Number) elevation).floatValue() >= cardElevationThreshold) {
            ArrayList recorded = painter.recordedSkeletons;
            shapes = new ArrayList(CollectionsKt.collectionSizeOrDefault(recorded, 10));
            for (Object shape : recorded) {
                // Copies each entry instead of mutating it, so recordedSkeletons itself stays
                // unchanged.
                BoundsInfo copy = BoundsInfo.copy((BoundsInfo) shape, null, null, new ShadowSpec(2), false, 95);
                shapes.add(copy);
            }
        } else {
            // Below the threshold the recorded list itself is passed on, not a copy.
            shapes = painter.recordedSkeletons;
        }
        CollectionsKt.toCollection(shapes, skeletons);
        // Must come after the transfer above, because in the low-elevation branch shapes is
        // this very list.
        painter.recordedSkeletons.clear();
    }
}
