// Stands in for Compose's PopupLayout (internal): parent coordinates and the popup content size.
package app.popup;

public class PopupWindowHost
{
    public Coordinates parentCoordinates;
    public Object popupContentSize;

    public interface Coordinates
    {
        boolean isAttached();
    }

    public static Coordinates parentCoordinates(PopupWindowHost popup)
    {
        return popup.parentCoordinates;
    }
}
