/*
 * Checks the two observable list wrappers: each passes changes to a delegate list and tells the
 * listener "+" for each element added and "-" for each removed. Events are checked for every
 * mutating method, and the iterators for reading, removing, setting and adding. ObservableList
 * reports insertions at an index in reverse order, while ObservableList2 reports them in order.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.junit.Test;

public class ObservableListsTest {
    private final List<String> events = new ArrayList<>();
    private final ListChangeListener<String> listener = new ListChangeListener<String>() {
        public void onAdded(String element) { events.add("+" + element); }
        public void onRemoved(String element) { events.add("-" + element); }
    };

    private static List<String> walk(Iterator<?> iterator) {
        List<String> seen = new ArrayList<>();
        iterator.forEachRemaining(e -> seen.add((String) e));
        return seen;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void observableListReportsEveryChange() {
        // ObservableList is raw, hence the unchecked warnings.
        ObservableList list = new ObservableList(new ArrayList(), listener);
        list.add("a");
        list.addAll(Arrays.asList("b", "c", "d"));
        list.add(0, "e");
        list.addAll(1, Arrays.asList("f", "g"));
        list.set(0, "h");
        list.remove("f");
        list.remove(0);
        list.removeAll(List.of("g", "x"));
        list.removeIf(e -> e.equals("b"));
        list.replaceAll(e -> e + "2");
        list.retainAll(List.of("a2", "c2"));
        assertEquals(List.of("a2", "c2"), list.delegate);
        list.removeRange(0, 1);
        list.clear();
        // addAll at index 1 reports g before f, set reports the old element before the new one,
        // and replaceAll reports each removal then its replacement.
        assertEquals(List.of("+a", "+b", "+c", "+d", "+e", "+g", "+f", "-e", "+h", "-f", "-h", "-g",
                "-b", "-a", "+a2", "-c", "+c2", "-d", "+d2", "-d2", "-a2", "-c2"), events);
        // removeAll takes every occurrence.
        list.addAll(List.of("a", "b", "a"));
        list.removeAll(List.of("a"));
        assertEquals(List.of("b"), list.delegate);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void observableListIteratorsWalkEveryElement() {
        ObservableList list = new ObservableList(new ArrayList(), listener);
        assertFalse(list.listIterator().hasNext());
        list.addAll(List.of("a", "b", "c"));
        assertEquals(List.of("a", "b", "c"), walk(list.iterator()));
        assertEquals(List.of("a", "b", "c"), walk(list.listIterator()));
        // next then previous return the same element; previousIndex is then 0.
        ListIterator iterator = list.listIterator(1);
        assertEquals("b", iterator.next());
        assertEquals("b", iterator.previous());
        assertEquals(0, iterator.previousIndex());
        assertEquals("a", iterator.previous());
        assertFalse(iterator.hasPrevious());
        Iterator source = list.iterator();
        source.next();
        // The plain iterator's remove takes the element just returned, "a".
        source.remove();
        assertEquals(List.of("b", "c"), list.delegate);
        // set and remove act on the element previous() returned.
        iterator = list.listIterator(2);
        assertEquals("c", iterator.previous());
        iterator.set("C");
        assertEquals("b", iterator.previous());
        iterator.remove();
        assertEquals(List.of("C"), list.delegate);
        // After next(), remove keeps the walk in step and add goes in behind the element returned.
        list.addAll(List.of("d", "e"));
        iterator = list.listIterator();
        iterator.next();
        iterator.remove();
        assertEquals("d", iterator.next());
        iterator.add("x");
        assertEquals("e", iterator.next());
        assertEquals(List.of("d", "x", "e"), list.delegate);
    }

    @Test
    public void observableList2ReportsEveryChange() {
        ObservableList2<String> list = new ObservableList2<>(new ArrayList<>(), listener);
        list.add("a");
        list.addAll(List.of("b", "c", "d"));
        list.add(0, "e");
        list.addAll(1, List.of("f", "g"));
        list.set(0, "h");
        list.remove("f");
        list.remove(0);
        list.removeAll(List.of("g"));
        list.retainAll(List.of("a", "c"));
        assertEquals(List.of("a", "c"), walk(list.iterator()));
        list.clear();
        // Unlike ObservableList, addAll at an index here reports f before g.
        assertEquals(List.of("+a", "+b", "+c", "+d", "+e", "+f", "+g", "-e", "+h", "-f", "-h", "-g",
                "-b", "-d", "-a", "-c"), events);
        assertTrue(list.getList().isEmpty());
        list.addAll(List.of("a", "b", "a"));
        // As with ObservableList, removeAll takes both occurrences of "a".
        list.removeAll(List.of("a"));
        assertEquals(List.of("b"), list.getList());
    }
}
