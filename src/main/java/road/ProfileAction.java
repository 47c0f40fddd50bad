package road;

/**
 * A map marker. Clicking it opens its info window, when it has one, and the click counts as
 * handled.
 */
public class ProfileAction extends channels.ChannelEvent {
    public ff.b_2 infoWindow;

    public boolean handleItem(ProfileAction item, bf.k_2 mapView) {
        if (item.infoWindow != null) {
            item.infoWindow.open(item);
        }
        return true;
    }
}
