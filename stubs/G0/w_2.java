// Stands in for Compose's LayoutCoordinates (obfuscated name): the packed offset of a child inside its parent.
package G0;

public class w_2
{
    public long positionInParent;
}
