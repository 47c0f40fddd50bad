// Stands in for R8's enum-unboxing ordinal helper: an unboxed enum value is its ordinal plus 1.
package app.enums;

public final class EnumOrdinals
{
    public static int ordinal(int value)
    {
        return value - 1;
    }
}
