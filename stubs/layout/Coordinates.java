// Stands in for Compose's LayoutCoordinates: attached flag and packed int size.
package layout;

public class Coordinates
{
    public boolean attached;
    public long size;

    public boolean isAttached()
    {
        return attached;
    }

    public long size()
    {
        return size;
    }
}
