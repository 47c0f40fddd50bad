/*
 * Adds the shape taken from a compound button's button drawable after whatever the parent handler
 * collects for the same view, so the result list holds both.
 */
package app.accessibility;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;

import java.util.ArrayList;

import app.collect.RegionCollector;

/**
 * Handler for CompoundButton: a text view plus its button drawable.
 */
public class SwitchBaseDescriptor extends TextViewAccessibilityHelper {
    @Override
    public Class getViewClass() {
        return CompoundButton.class;
    }

    @Override
    public void addBackgroundSkeleton(View view, ArrayList result) {
        super.addBackgroundSkeleton(view, result);
        // A view of another class skips this step instead of failing the cast.
        if (view instanceof CompoundButton) {
            Drawable button = ((CompoundButton) view).getButtonDrawable();
            // A missing drawable yields null, which RegionCollector.add drops, so the list gets no
            // extra entry.
            RegionCollector.add(button != null ? DrawableShapeExtractor.extractShape(button, null) : null, result);
        }
    }
}
