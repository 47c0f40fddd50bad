package road;

/**
 * A map marker. Clicking it opens its info window, when it has one, and the click counts as
 * handled.
 */
public class MapMarker extends channels.ChannelEvent {
    public ff.b_2 infoWindow;

    public boolean handleItem(MapMarker item, bf.k_2 mapView) {
        if (item.infoWindow != null) {
            item.infoWindow.open(item);
        }
        return true;
    }
}
