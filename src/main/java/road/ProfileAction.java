package road;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.infowindow.InfoWindow;

/**
 * A map marker. Clicking it opens its info window, when it has one, and the click counts as
 * handled.
 */
public class ProfileAction extends channels.ChannelEvent {
    public InfoWindow infoWindow;

    public boolean handleItem(ProfileAction item, MapView mapView) {
        if (item.infoWindow != null) {
            item.infoWindow.open(item);
        }
        return true;
    }
}
