// Stands in for osmdroid's OverlayWithIW, the base of a map marker: it carries the marker's id.
package channels;

public class ChannelEvent extends org.osmdroid.views.overlay.Overlay {
    public String id;
}
