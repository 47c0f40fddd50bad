// Stands in for Compose's PointerInputFilter (AAR-only).
package touch;

public abstract class PointerInputFilter
{
    public Coordinates layoutCoordinates;

    public abstract void onPointerEvent(PointerEventBatch pointerEvent, PointerEventPass pass);

    public abstract void onCancel();

    /** Stands in for LayoutCoordinates: the node's position in the root. */
    public static final class Coordinates
    {
        public final float rootX;
        public final float rootY;

        public Coordinates(float rootX, float rootY)
        {
            this.rootX = rootX;
            this.rootY = rootY;
        }

        /** Offsets packed as Compose does: x float bits high, y float bits low. */
        public long localToRoot(long offset)
        {
            float x = Float.intBitsToFloat((int) (offset >>> 32)) + rootX;
            float y = Float.intBitsToFloat((int) offset) + rootY;
            return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
        }
    }
}
