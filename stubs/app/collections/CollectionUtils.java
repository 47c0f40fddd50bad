// Stands in for an R8 outline of kotlin-stdlib's Collection<Int>.toIntArray().
package app.collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils
{
    public static int[] toIntArray(Collection<Integer> values)
    {
        return CollectionsKt.toIntArray(values);
    }
}
