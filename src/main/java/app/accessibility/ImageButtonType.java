package app.accessibility;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import model.FocusArea;

/**
 * Skeleton descriptor for `ImageButton` instances.
 *
 * Reported as [FocusArea.BUTTON].
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ImageButtonType
    extends ImageViewBaseDescriptor {
    public final Class viewClass = ImageButton.class;

    @Override
    public Class getViewClass() {
        return viewClass;
    }

    // Final: FloatingActionButtonType and any other subclass also report BUTTON.
    @Override
    public final FocusArea getViewRole(@NonNull View view) {
        return FocusArea.BUTTON;
    }
}
