// Stands in for Compose's PopupLayout (AAR-only): holds its position provider and counts updates.
package popup;

public class PopupLayout
{
    public PositionProvider positionProvider;
    public int positionUpdates;

    public void setPositionProvider(PositionProvider provider)
    {
        positionProvider = provider;
    }

    public void updatePosition()
    {
        positionUpdates++;
    }
}
