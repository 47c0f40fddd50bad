// Stands in for osmdroid's Marker.OnMarkerClickListener (obfuscated name).
package cf;

public interface f_2<T> {
    boolean a(T marker, org.osmdroid.views.MapView mapView);
}
