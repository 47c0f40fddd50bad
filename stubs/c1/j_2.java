// Stands in for androidx.compose.ui.unit.IntSize (obfuscated name): packed-size equality.
package c1;

public final class j_2
{
    public static boolean a(long first, long second)
    {
        return first == second;
    }
}
