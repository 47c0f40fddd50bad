package bits;

/**
 * One bit position of a BitFlags: its value (2 to the power of the position) and whether it is clear.
 */
public final class BitFlag
{
    public boolean unset;
    public int value;
}
