// Stands in for Firestore's ImmutableSortedMap: each change gives a new map, keys in natural order.
package collection;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class PersistentSortedMap {
    private final TreeMap map;

    public PersistentSortedMap() {
        this(new TreeMap());
    }

    private PersistentSortedMap(TreeMap map) {
        this.map = map;
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public PersistentSortedMap insert(Object key, Object value) {
        TreeMap copy = new TreeMap(map);
        copy.put(key, value);
        return new PersistentSortedMap(copy);
    }

    public PersistentSortedMap remove(Object key) {
        if (!map.containsKey(key)) {
            return this;
        }
        TreeMap copy = new TreeMap(map);
        copy.remove(key);
        return new PersistentSortedMap(copy);
    }

    /** Entries from the first key not less than the given one. */
    public Iterator<Map.Entry> iteratorFrom(Object key) {
        return map.tailMap(key, true).entrySet().iterator();
    }
}
