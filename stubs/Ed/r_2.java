// Stands in for kotlin.collections.CollectionsKt (obfuscated name): toCollection and removeAll by predicate.
package Ed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class r_2 {
    /** toCollection: adds every element of source to destination, source first. */
    public static Collection n0(Iterable source, Collection destination) {
        for (Object element : source) {
            destination.add(element);
        }
        return destination;
    }

    /** filterInPlace: removes the elements for which predicate answers removeMatching. */
    public static boolean p0(List list, Function1 predicate, boolean removeMatching) {
        boolean changed = false;
        if (list instanceof RandomAccess) {
            for (int i = list.size() - 1; i >= 0; i--) {
                if ((Boolean) predicate.invoke(list.get(i)) == removeMatching) {
                    list.remove(i);
                    changed = true;
                }
            }
            return changed;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if ((Boolean) predicate.invoke(it.next()) == removeMatching) {
                it.remove();
                changed = true;
            }
        }
        return changed;
    }
}
