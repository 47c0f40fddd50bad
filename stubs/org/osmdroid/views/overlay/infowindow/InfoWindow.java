// Stands in for osmdroid's InfoWindow: a view shown over a map for one item.
package org.osmdroid.views.overlay.infowindow;

import android.view.View;
import android.view.ViewGroup;

import org.osmdroid.views.MapView;

public abstract class InfoWindow {
    /** The window's view. */
    public View mView;
    /** Whether the window is open. */
    public boolean mIsVisible;
    /** The map it opens on. */
    public MapView mMapView;

    /** Closes first, runs onOpen, then shows the view on the map. */
    public void open(Object item) {
        close();
        onOpen(item);
        if (mMapView != null && mView != null) {
            mMapView.addView(mView);
            mIsVisible = true;
        }
    }

    /** An open window leaves the map and runs onClose. */
    public void close() {
        if (mIsVisible) {
            mIsVisible = false;
            ((ViewGroup) mView.getParent()).removeView(mView);
            onClose();
        }
    }

    public abstract void onClose();

    public abstract void onOpen(Object item);
}
