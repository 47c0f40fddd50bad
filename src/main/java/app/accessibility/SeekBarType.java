package app.accessibility;

import android.widget.SeekBar;

/**
 * Skeleton descriptor for `SeekBar` instances.
 *
 * Inherits the visual treatment of [AbsSeekBarDescriptor].
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SeekBarType
    extends AbsSeekBarDescriptor {
    // SeekBar is a platform class, so it is referenced directly rather than looked up by name.
    public final Class viewClass2 = SeekBar.class;

    @Override
    public Class getViewClass() {
        return viewClass2;
    }
}
