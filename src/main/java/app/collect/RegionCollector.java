package app.collect;

import java.util.Collection;

/**
 * Adds an element to a collection unless it is null.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RegionCollector {
    public static void add(Object element, Collection collection) {
        if (element != null) {
            collection.add(element);
        }
    }
}
