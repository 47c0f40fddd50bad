// Stands in for kotlin.collections' removeAll(predicate); hands on to the stdlib.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListUtils
{
    private ListUtils()
    {
    }

    public static <T> boolean removeMatching(List<T> list, Function1<? super T, Boolean> predicate)
    {
        return CollectionsKt.removeAll(list, predicate);
    }
}
