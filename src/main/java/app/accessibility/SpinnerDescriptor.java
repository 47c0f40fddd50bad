package app.accessibility;

import android.widget.Spinner;
import skeleton.ViewDescriptor;

/**
 * Matches Spinner directly; every other behavior is inherited from ViewDescriptor.
 */
public class SpinnerDescriptor extends ViewDescriptor {

    @Override
    public Class getViewClass() {
        return Spinner.class;
    }
}
