// Stands in for osmdroid's Marker.OnMarkerClickListener.
package org.osmdroid.views.overlay;

public interface OnMarkerClickListener<T> {
    boolean onMarkerClick(T marker, org.osmdroid.views.MapView mapView);
}
