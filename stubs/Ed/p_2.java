// Stands in for kotlin.collections.CollectionsKt__IterablesKt (obfuscated name).
package Ed;

import java.util.Collection;

public final class p_2 {
    /** collectionSizeOrDefault. */
    public static int l0(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
