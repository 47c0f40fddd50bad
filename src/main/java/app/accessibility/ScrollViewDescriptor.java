package app.accessibility;

import android.widget.ScrollView;

/**
 * Matches ScrollView directly; all other behavior comes from FrameDescriptor unchanged.
 */
public final class ScrollViewDescriptor extends FrameDescriptor {


    @Override
    public Class getViewClass() {
        return ScrollView.class;
    }

}
