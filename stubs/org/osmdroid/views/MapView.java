// Stands in for osmdroid's MapView: the map's view group.
package org.osmdroid.views;

import android.content.Context;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    public MapView(Context context) {
        super(context);
    }
}
