// Stands in for R8's enum-unboxing null check: an unboxed enum value of 0 is null.
package app.layout;

public final class EnumChecks
{
    public static void checkNotNull(String name, int value)
    {
        if (value == 0)
        {
            throw new NullPointerException("Parameter specified as non-null is null: method, parameter " + name);
        }
    }
}
