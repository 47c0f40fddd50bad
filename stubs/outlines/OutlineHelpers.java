// Stands in for R8 outline helpers: string building and no-op lifecycle callbacks.
package outlines;

public final class OutlineHelpers
{
    public static String appendAndBuild(StringBuilder builder, int value, char suffix)
    {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** A default lifecycle callback: nothing. */
    public static void d(androidx.lifecycle.LifecycleOwner owner)
    {
    }

    /** A default lifecycle callback: nothing. */
    public static void e(androidx.lifecycle.LifecycleOwner owner)
    {
    }

    /** The name of a Firestore value kind (1-based). */
    public static String valueTypeName(int kind)
    {
        String[] names = {"NULL_VALUE", "BOOLEAN_VALUE", "INTEGER_VALUE", "DOUBLE_VALUE", "TIMESTAMP_VALUE", "STRING_VALUE", "BYTES_VALUE", "REFERENCE_VALUE", "GEO_POINT_VALUE", "ARRAY_VALUE", "MAP_VALUE", "VALUETYPE_NOT_SET"};
        return kind >= 1 && kind <= names.length ? names[kind - 1] : "null";
    }
}
