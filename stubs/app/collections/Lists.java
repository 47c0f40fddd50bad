// Stands in for kotlin.collections' lastOrNull: hands on to kotlin-stdlib.
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists
{
    public static <T> T lastOrNull(List<? extends T> list)
    {
        return CollectionsKt.lastOrNull(list);
    }
}
