// Stands in for kotlin.collections.CollectionsKt (obfuscated name): first(); hands on to Kotlin's own.
package Ed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class t_2 {
    /** first() of a list. */
    public static Object y0(List list) {
        return CollectionsKt.first(list);
    }

    /** first() of an iterable. */
    public static Object x0(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }
}
