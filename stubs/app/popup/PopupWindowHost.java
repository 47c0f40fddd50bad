// Stands in for Compose's PopupLayout (internal): parent coordinates, the popup content size and its position provider.
package app.popup;

import popup.PositionProvider;

public class PopupWindowHost
{
    public Coordinates parentCoordinates;
    public Object popupContentSize;
    public PositionProvider positionProvider;

    public void setPositionProvider(PositionProvider provider)
    {
        positionProvider = provider;
    }

    public void updatePosition()
    {
    }

    public interface Coordinates
    {
        boolean isAttached();
    }

    public static Coordinates parentCoordinates(PopupWindowHost popup)
    {
        return popup.parentCoordinates;
    }
}
