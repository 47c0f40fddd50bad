// Stands in for R8 string outlines.
package strings;

public final class StringOutlines
{
    public static String concat(String first, String second)
    {
        return first + second;
    }

    public static StringBuilder builderOf(String start)
    {
        return new StringBuilder(start);
    }
}
