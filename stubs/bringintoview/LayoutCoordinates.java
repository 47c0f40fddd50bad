// Stands in for Compose's LayoutCoordinates: the packed offset of a child inside its parent.
package bringintoview;

public class LayoutCoordinates
{
    public long positionInParent;
}
