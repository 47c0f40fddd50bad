package app.accessibility;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function4;
import reflection.ReflectionUtils;
import skeleton.ViewDescriptor;

/**
 * Handler for androidx RecyclerView, found by name: the group's own drawables, then what its item
 * decorations draw, onDraw as background and onDrawOver as foreground.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class NavigationMenuBaseType extends ViewDescriptor {
    public final Class recyclerViewClass = ReflectionUtils.findClass("androidx.recyclerview.widget.RecyclerView");

    // Reused across calls. Its recordedSkeletons is cleared after each replay.
    public final ShapeRecordingCanvas decorationPainter = new ShapeRecordingCanvas();

    @Override
    public Class getViewClass() {
        return recyclerViewClass;
    }

    @Override
    public void addBackgroundSkeleton(View view, ArrayList skeletons) {
        super.addBackgroundSkeleton(view, skeletons);
        addDecorationSkeletons(view, OnDrawReference.INSTANCE, skeletons);
    }

    @Override
    public void addForegroundSkeleton(View view, ArrayList skeletons) {
        super.addForegroundSkeleton(view, skeletons);
        addDecorationSkeletons(view, OnDrawOverReference.INSTANCE, skeletons);
    }

    /** Replays each item decoration through the reference onto the recorder and keeps what it drew. */
    private void addDecorationSkeletons(View view, Function4 reference, ArrayList skeletons) {
        if (!(view instanceof RecyclerView recyclerView)) return;
        RecyclerView.State state = new RecyclerView.State();
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            reference.invoke(recyclerView.getItemDecorationAt(i), decorationPainter, recyclerView, state);
        }
        skeletons.addAll(decorationPainter.recordedSkeletons);
        decorationPainter.recordedSkeletons.clear();
    }
}
